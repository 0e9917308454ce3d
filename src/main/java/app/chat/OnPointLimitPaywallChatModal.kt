/*
 * Point-limit paywall modal data: the bot and an integer message cost.
 */
package app.chat

data class OnPointLimitPaywallChatModal(
  val bot: Bot1,
  val messageCostAmount: Int,
)
