package poe.graphql

/**
 * This prints exactly like NodeEdge, so logs cannot tell the two apart; only node's type differs.
 */
data class IdNodeEdge(val id: String, val node: MessageNode) {
    // printed under the schema's "Edge" label
    override fun toString(): String = "Edge(id=" + id + ", node=" + node + ")"
}
