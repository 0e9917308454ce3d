/*
 * Value holder for a single id string, with equality, hashing and printed form all based on that
 * id.
 */
package poe.graphql

class Viewer3(val id: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Viewer3)
            return false
        if (id != other.id)
            return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "Viewer(id=$id)"
    }
}
