/*
 * Holds one list edge: its id and the node it points to.
 */
package poe.graphql

data class Edge4(
    val id: String,
    val node: Node3,
) {
    override fun toString() = "Edge(id=$id, node=$node)"
}
