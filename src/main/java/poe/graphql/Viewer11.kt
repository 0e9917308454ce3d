/*
 * Holds a viewer object: a required string and a nullable primary phone number. It is compared,
 * hashed and printed by both fields, in that order.
 */
package poe.graphql

public class Viewer11 {
    public val focus: String

    public val gainFocus: String?


    public constructor(__typename: String, _primary_phone_number: String?) : super() {
        this.focus = __typename
        this.gainFocus = _primary_phone_number
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Viewer11) {
            return false
        }
        if (this.focus != other.focus) {
            return false
        }
        return this.gainFocus == other.gainFocus
    }

    public override fun hashCode(): Int {
        var result: Int = this.focus.hashCode()
        // A null phone number adds 0, so a viewer without one hashes to the first field's hash
        // times 31. For example, a first-field hash of 3 gives 93.
        result = result * 31 + (this.gainFocus?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        // The first field, taken from the constructor's first argument, is printed under the id
        // label.
        sb.append("Viewer(id=")
        sb.append(this.focus)
        sb.append(", primaryPhoneNumber=")
        sb.append(this.gainFocus)
        sb.append(')')
        return sb.toString()
    }
}
