/*
 * Holds the viewer's primary-email result as a value, and both equality and hash come from viewer
 * alone.
 */
package poe.graphql

class SetPrimaryEmailData2(val viewer: ViewerPrimaryEmail) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetPrimaryEmailData2) return false
        if (viewer != other.viewer) return false
        return true
    }

    override fun hashCode(): Int {
        return viewer.hashCode()
    }

    override fun toString(): String {
        return "SetPrimaryEmail(viewer=$viewer)"
    }
}
