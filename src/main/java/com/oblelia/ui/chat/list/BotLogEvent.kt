/*
 * Chat list event that pairs a chat action log entry with a bot name and a timestamp.
 */
package com.oblelia.ui.chat.list

import com.oblelia.data.model.logging.ChatActionLogData

class BotLogEvent(
    val logEntry: ChatActionLogData,
    val botName: String,
    val timestamp: Long
) : ChatListItem()
