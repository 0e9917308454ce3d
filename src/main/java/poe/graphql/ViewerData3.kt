package poe.graphql

import com.apollographql.apollo3.api.Query

/**
 * Query response data holding one ViewerAvailableBots viewer; equals, hashCode and toString all
 * depend on that field alone.
 */
class ViewerData3(
    val viewer: ViewerAvailableBots
) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerData3) return false
if (viewer != other.viewer) return false
        return true
    }

    override fun hashCode(): Int {
        return viewer.hashCode()
    }

    override fun toString(): String {
        return "Data(viewer=$viewer)"
    }
}
