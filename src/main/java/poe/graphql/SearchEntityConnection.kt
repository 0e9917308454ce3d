package poe.graphql

import app.chat.PageInfoFragment
import poe.graphql.Edge3 as SearchEntityEdge

/**
 * The edges list and its entries are never null, as its adapter reads them.
 */
data class SearchEntityConnection(
    val typename: String,
    val id: String,
    val edges: List<SearchEntityEdge>,
    val pageInfoFragment: PageInfoFragment,
) {
    override fun toString(): String =
        "SearchEntityConnection(__typename=$typename, id=$id, edges=$edges, pageInfoFragment=$pageInfoFragment)"
}
