/*
 * Holds an object that carries message point info in a response: its typename, its id and the
 * MessagePointInfoFragment fields. Values compare, hash and print by all three fields. The getters
 * below expose the first two under their response names.
 */
package poe.graphql

import app.chat.MessagePointInfoFragment

public class MessagePointInfo4 {
    public val black: String

    public val gray: String

    public val messagePointInfoFragment: MessagePointInfoFragment

    /** The typename and id under their response names. */
    public val __typename: String get() = black
    public val id: String get() = gray

    /**
     * Arguments map in order to typename, id and fragment. All three are non-null.
     */
    public constructor(__typename: String, id: String, messagePointInfoFragment: MessagePointInfoFragment) : super() {
        this.black = __typename
        this.gray = id
        this.messagePointInfoFragment = messagePointInfoFragment
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MessagePointInfo4) {
            return false
        }
        if (this.black != other.black) {
            return false
        }
        if (this.gray != other.gray) {
            return false
        }
        return this.messagePointInfoFragment == other.messagePointInfoFragment
    }

    public override fun hashCode(): Int {
        // With hash codes 1, 2 and 3, the result is (1*31+2)*31+3 = 1026. The fold uses the same
        // field order as equals.
        var result: Int = this.black.hashCode()
        result = result *
                31 + this.gray.hashCode()
        result = result * 31 +
                this.messagePointInfoFragment.hashCode()
        return result
    }

    public override fun toString(): String {
        val stringBuilder = StringBuilder()
        // The printed form is labelled MessagePointInfo rather than with the class name.
        stringBuilder.append("MessagePointInfo(__typename=")
        stringBuilder.append(this.black)
        stringBuilder.append(", id=")
        stringBuilder.append(this.gray)
        stringBuilder.append(", messagePointInfoFragment=")
        stringBuilder.append(this.messagePointInfoFragment)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
