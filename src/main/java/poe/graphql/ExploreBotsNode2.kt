/*
 * Wraps a node's __typename and id together with its ExploreBotsFragment. The fragment's fields
 * sit in their own object instead of being flattened onto the node. Equality and hashCode cover
 * all three values, with the typename folded in first.
 */
package poe.graphql

import app.chat.ExploreBotsFragment

class ExploreBotsNode2(
    val typename: String,
    val id: String,
    val exploreBotsFragment: ExploreBotsFragment
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreBotsNode2) return false
if (typename != other.typename) return false
        if (id != other.id) return false
        if (exploreBotsFragment != other.exploreBotsFragment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + exploreBotsFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "Node(__typename=$typename, id=$id, exploreBotsFragment=$exploreBotsFragment)"
    }
}
