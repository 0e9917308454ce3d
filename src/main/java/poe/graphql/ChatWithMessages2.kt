/*
 * Holds one chat from a response with five fields: its typename, its string id, its numeric
 * chatId, a page of messages and the ChatInfo fragment data. All five take part in equals,
 * hashCode and toString in the same order. Two instances are equal only when every field matches.
 */
package poe.graphql

import app.chat.ChatInfo

public class ChatWithMessages2 {
    public val index: String

    public val rates: String

    public val price: Long


    public val messagesConnection: MessagesConnection

    public val chatFragment: ChatInfo

    /** The fields under their response names. */
    public val __typename: String get() = index
    public val id: String get() = rates
    public val chatId: Long get() = price


    /**
     * Arguments map in order to typename, id, chatId, messages connection and fragment.
     */
    public constructor(__typename: String, id: String, chatId: Long, messagesConnection: MessagesConnection , chatFragment: ChatInfo) : super() {
        this.index = __typename
        this.rates = id
        this.price = chatId
        this.messagesConnection =
            messagesConnection
        this.chatFragment = chatFragment
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatWithMessages2) {
            return false
        }
        if (this.index != other.index) {
            return false
        }
        if (this.rates != other.rates) {
            return false
        }
        if (this.price != other.price) {
            return false
        }
        if (this.messagesConnection != other.messagesConnection) {
            return false
        }
        return this.chatFragment == other.chatFragment
    }

    public override fun hashCode(): Int {
        // The fields are folded in declaration order with multiplier 31, the same order in which
        // equals checks them.
        var result: Int = this.index.hashCode()
        result = result * 31 + this.rates.hashCode()
        val price2 = this.price
        // Same value as Long.hashCode of the chat id
        val result2 = result * 31 + (price2 xor (price2 ushr 32)).toInt()
        val result3 = result2 * 31 + this.messagesConnection.hashCode()

        return result3 * 31 + this.chatFragment.hashCode()
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Chat(__typename=")
        sb.append(this.index)
        sb.append(", id=")
        sb.append(this.rates)
        sb.append(", chatId=")
        sb.append(this.price)
        sb.append(", messagesConnection=")
        sb.append(this.messagesConnection)
        sb.append(", chatFragment=")
        sb.append(this.chatFragment)
        sb.append(')')
        return sb.toString()
    }
}
