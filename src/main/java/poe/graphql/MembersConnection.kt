package poe.graphql

/**
 * A page of members; each edge is a NodeEdge, as its adapter reads it.
 */
data class MembersConnection(
    val pageInfo: PageInfo,
    val edges: List<NodeEdge>,
)
