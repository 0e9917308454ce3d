/*
 * Holds one chat node from a GraphQL response: its typename, its id and the ChatInfo fragment
 * data. It compares, hashes and prints by value over all three fields in that order.
 */
package poe.graphql

import app.chat.ChatInfo
import text.constants.QueryStringConstants

public class ChatFragmentRef {
    public val color: String

    public val japanese: String

    public val purple: ChatInfo

    /** The fields under their response names. */
    public val __typename: String get() = color
    public val id: String get() = japanese
    public val chatFragment: ChatInfo get() = purple


    /**
     * Arguments are stored in order as typename, id and fragment. All three are non-null.
     */
    public constructor(__typename: String, q: String, att: ChatInfo) : super() {
        this.color = __typename
        this.japanese = q
        this.purple = att
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatFragmentRef) {
            return false
        }
        if (this.color != other.color) {
            return false
        }
        if (this.japanese != other.japanese) {
            return false
        }
        return this.purple == other.purple
    }

    public override fun hashCode(): Int {
        // This equals ((typename*31)+id)*31+fragment over the three hash codes. For example,
        // hashes 1, 2 and 3 give (2+31)*31+3 = 1026. It uses the same three fields that equals
        // compares.
        return this.purple.hashCode() +
                (this.japanese.hashCode() + this.color.hashCode() * 31) * 31
    }

    public override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("Chat(__typename=")
        stringBuilder.append(this.color)
        // The text printed between the typename and the id comes from a shared constant, so the
        // printed form depends on that constant's value.
        stringBuilder.append(QueryStringConstants.CHAT_FIELD_SEPARATOR)
        stringBuilder.append(this.japanese)
        stringBuilder.append(", chatFragment=")
        stringBuilder.append(this.purple)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
