/*
 * Connection edge pairing an edge id with a bot fragment node.
 */
package poe.graphql

public data class ConnectionEdge(
  public val id: String,
  public val node: BotFragmentNode,
) {
  override fun toString(): String = "Edge(id=$id, node=$node)"
}
