/*
 * Lazily builds a log text naming the caller, the earliest chat's id, the after cursor and the bot
 * id; any null value prints as null.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.chat.ChatItemModel
import kotlin.jvm.internal.Lambda

class ChatsPageDescription(
    private val callerName: String?,
    private val earliestChat: ChatItemModel?,
    private val after: String?,
    private val botId: Long?
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any =
        "loadChatsPage from $callerName earliestChat: ${earliestChat?.chatId}; after: $after; botId: $botId"
}
