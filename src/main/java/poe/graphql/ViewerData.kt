/*
 * Wraps the viewer's subscription result as Apollo query data, and both equality and hash come
 * from viewer alone.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

class ViewerData(val viewer: ViewerSubscription2): Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerData) return false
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
