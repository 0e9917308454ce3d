package poe.graphql

/**
 * Equality and hashing still use both id and node. Only the printed name differs.
 */
data class NodeEdge(val id: String, val node: Node) {
    // printed under the schema's "Edge" label
    override fun toString(): String = "Edge(id=" + id + ", node=" + node + ")"
}
