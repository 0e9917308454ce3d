/*
 * Wraps a single Viewer6 as a value holder whose equality, hash and printed form all come from
 * that one viewer, so two instances with equal viewers compare equal.
 */
package poe.graphql

class AutoSubscribeData(val viewer: Viewer6) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AutoSubscribeData) {
            return false
        }

        if (viewer != other.viewer) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return viewer.hashCode()
    }

    override fun toString(): String {
        return "AutoSubscribe(viewer=$viewer)"
    }
}
