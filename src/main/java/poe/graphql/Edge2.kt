/*
 * Pairs an edge id with its UserBot node, and toString prints it as Edge.
 */
package poe.graphql

data class Edge2(
  val id: String,
  val node: UserBot,
) {
  override fun toString(): String = "Edge(id=$id, node=$node)"
}
