/*
 * Holds the bot for a subscriber point limit chat modal.
 */
package app.chat

public data class OnSubscriberPointLimitChatModal(
  public val bot: Bot2,
)
