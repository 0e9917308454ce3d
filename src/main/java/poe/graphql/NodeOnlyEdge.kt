/*
 * Message connection edge that carries only its node, with no edge id.
 */
package poe.graphql

public data class NodeOnlyEdge(
  public val node: BaseMessageNode,
) {
  override fun toString(): String = "Edge(node=$node)"
}
