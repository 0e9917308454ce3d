/*
 * Chat list event naming a bot, an optional chat id and a timestamp; its thread id is always null.
 */
package com.oblelia.ui.chat.list

class BotChatEvent(
    val botName: String,
    val chatId: Long?,
    val timestamp: Long,
) : ChatListItem() {
    val threadId: Long? = null
}
