/*
 * Holds a connection id and its list of edges, and toString labels it MessagesConnection.
 */
package poe.graphql

data class MessagesConnection2(
  val id: String,
  val edges: List<NodeEdge2>,
) {
  override fun toString(): String = "MessagesConnection(id=$id, edges=$edges)"
}
