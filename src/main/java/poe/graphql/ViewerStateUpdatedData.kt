package poe.graphql

import com.apollographql.apollo3.api.Subscription

/**
 * Subscription response data wrapping a single ViewerStateUpdated event. Its equality and hash
 * come only from that event, and toString prints it inside Data(...).
 */
class ViewerStateUpdatedData(
    val viewerStateUpdated: ViewerStateUpdated
) : Subscription.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerStateUpdatedData) return false
if (viewerStateUpdated != other.viewerStateUpdated) return false
        return true
    }

    override fun hashCode(): Int {
        return viewerStateUpdated.hashCode()
    }

    override fun toString(): String {
        return "Data(viewerStateUpdated=$viewerStateUpdated)"
    }
}
