package poe.graphql

/**
 * Edge holding a NodeChatListMessage. node is never null on an edge.
 */
data class NodeEdge2(
    val id: String,
    val node: NodeChatListMessage,
) {
    // Reports the GraphQL type name rather than the Kotlin class name.
    override fun toString(): String = "Edge1(id=$id, node=$node)"
}
