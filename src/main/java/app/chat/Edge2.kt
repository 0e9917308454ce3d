/*
 * Pairs an id with a node; toString labels it Edge.
 */
package app.chat

data class Edge2(val id: String, val node: NodeWithUserBot) {
  override fun toString(): String = "Edge(id=$id, node=$node)"
}
