package poe.graphql

/**
 * A page of members; edges are typed Any, so readers cast each element.
 */
data class MembersConnection(
    val pageInfo: PageInfo,
    val edges: List<Any>,
)
