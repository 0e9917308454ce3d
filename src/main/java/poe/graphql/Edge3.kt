package poe.graphql

/**
 * One connection edge. node is non-null, so every edge carries data.
 */
data class Edge3(
    val id: String,
    val node: NodeData,
) {
    // Reports the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String = "Edge(id=$id, node=$node)"
}
