/*
 * Search event for a tapped search type; equals and hashCode use only type, so two events with the
 * same type are interchangeable as keys or in comparisons.
 */
package com.oblelia.ui.explore

import app.graphql.schema.ExploreSearchType

internal class SearchTypeClickedEvent(
    val type: ExploreSearchType,
) : SearchEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTypeClickedEvent) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "OnSearchTypeClickedEvent(type=$type)"
    }
}
