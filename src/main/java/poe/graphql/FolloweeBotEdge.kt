/*
 * Edge in the followee-bots connection, holding an id and a bot node.
 */
package poe.graphql

public data class FolloweeBotEdge(
  public val id: String,
  public val node: OnBotNode,
) {
  override fun toString(): String = "Edge(id=$id, node=$node)"
}
