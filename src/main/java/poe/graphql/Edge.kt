/*
 * Pairs an edge id with the explore-bots node it points to.
 */
package poe.graphql

data class Edge(
    val id: String,
    val node: ExploreBotsNode,
)
