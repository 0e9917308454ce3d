/*
 * Paywall modal variant whose only data is the bot's BotId.
 */
package app.chat

data class OnPaywallChatModal(val bot: BotId)
