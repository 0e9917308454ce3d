package poe.graphql

import app.chat.PageInfoFragment

/**
 * The edges list is never null, but each entry may be, so readers must handle null edges.
 */
data class SearchEntityConnection(
    val typename: String,
    val id: String,
    val edges: List<SearchEntityEdge?>,
    val pageInfoFragment: PageInfoFragment,
) {
    override fun toString(): String =
        "SearchEntityConnection(__typename=$typename, id=$id, edges=$edges, pageInfoFragment=$pageInfoFragment)"
}
