/*
 * Holds a bot's string id and numeric botId, both required.
 */
package app.chat

public data class Bot1(
  public val id: String,
  public val botId: Long,
)
