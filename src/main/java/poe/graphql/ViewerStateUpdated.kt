package poe.graphql

import app.chat.ViewerStateUpdateFragment

/**
 * Carries one viewer-state update: the object's __typename and id plus the
 * ViewerStateUpdateFragment holding its fields. Equality needs all three to match, and hashCode
 * folds them in the order typename, id, fragment, using multiplier 31.
 */
class ViewerStateUpdated(
    val typename: String,
    val id: String,
    val viewerStateUpdateFragment: ViewerStateUpdateFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerStateUpdated) return false
if (typename != other.typename) return false
        if (id != other.id) return false
        if (viewerStateUpdateFragment != other.viewerStateUpdateFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + viewerStateUpdateFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewerStateUpdated(__typename=$typename, id=$id, viewerStateUpdateFragment=$viewerStateUpdateFragment)"
    }
}
