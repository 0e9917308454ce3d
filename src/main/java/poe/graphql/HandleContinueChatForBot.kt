/*
 * Holds the chat and bot summaries for continuing a chat; either may be null.
 */
package poe.graphql

data class HandleContinueChatForBot(val chat: ChatSummary2?, val bot: BotSummary?)
