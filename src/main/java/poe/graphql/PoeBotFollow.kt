package poe.graphql

import app.graphql.schema.BotStatusType

/**
 * There is no toString override, so the data-class default prints all three fields.
 */
public data class PoeBotFollow(
  public val status: BotStatusType,
  public val bot: Bot2,
  public val viewer: FollowViewer
)
