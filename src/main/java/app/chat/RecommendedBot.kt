/*
 * Pairs a node's typename and id with its recommended bots fragment. toString prints all three
 * fields.
 */
package app.chat

public data class RecommendedBot(
  public val typename: String,
  public val id: String,
  public val messageRecommendedBotsFragment: MessageRecommendedBotsFragment,
) {
  override fun toString(): String =
    "RecommendedBot(__typename=$typename, id=$id, messageRecommendedBotsFragment=$messageRecommendedBotsFragment)"
}
