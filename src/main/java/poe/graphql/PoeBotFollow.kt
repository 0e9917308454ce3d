/*
 * Result of following a bot: its status, the bot's fragment and the viewer.
 */
package poe.graphql

import app.graphql.schema.BotStatusType

public data class PoeBotFollow(
  public val status: BotStatusType,
  public val bot: BotFragment,
  public val viewer: FollowViewer
)
