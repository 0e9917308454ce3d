/*
 * Pairs a typename string with a nullable onPoeUser value and gives both fields value equality,
 * checked typename first.
 */
package poe.graphql

class EntityOfHandle(val typename: String, val onPoeUser: OnPoeUser?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EntityOfHandle) {
            return false
        }

        if (this.typename != other.typename) {
            return false
        }

        if (this.onPoeUser != other.onPoeUser) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var r = typename.hashCode()
        r *= 31
        // Uses Kotlin's nullable hashCode, so a null onPoeUser adds 0 and the result is then just
        // typename.hashCode() * 31.
        r += onPoeUser.hashCode()
        return r
    }

    override fun toString(): String {
        return "EntityOfHandle(__typename=$typename, onPoeUser=$onPoeUser)"
    }
}
