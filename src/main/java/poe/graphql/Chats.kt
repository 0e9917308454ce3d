/*
 * Pairs a list of chat edges with page info for paging.
 */
package poe.graphql

data class Chats(
    val pageInfo: HasNextPageInfo,
    val edges: List<Edge4>,
)
