/*
 * Immutable chat record pairing string and numeric identifiers with its default bot.
 */
package poe.graphql

public data class Chat3(
  public val id: String,
  public val chatId: Long,
  public val defaultBotObject: DefaultBotObject6,
)
