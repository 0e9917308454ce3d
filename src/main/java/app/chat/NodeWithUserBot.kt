/*
 * Pairs a node's typename and id with its user bot fragment. toString labels the object Node
 * rather than NodeWithUserBot.
 */
package app.chat

public data class NodeWithUserBot(
  public val typename: String,
  public val id: String,
  public val userBotFragment: UserBotFragment,
) {
  override fun toString(): String =
    "Node(__typename=$typename, id=$id, userBotFragment=$userBotFragment)"
}
