package com.oblelia.ui.chat.list

import app.graphql.schema.PageType
import analytics.ViewComponentType
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.data.model.logging.ChatActionLogData

/**
 * Monta os dados de log do item e dispara o evento correspondente.
 */
private class ChatItemViewedLogger(
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val chatItem: ChatItemModel,
    private val botFilterActiveProvider: () -> Boolean,
    private val pageType: PageType,
    private val viewComponentType: ViewComponentType,
) : () -> Unit {
    /**
     * Log data is built on each call, so filter state is read at invoke time.
     */
    override fun invoke() {
        val logData = ChatActionLogData(
            chatItem.botId,
            filterBotId = if (botFilterActiveProvider()) chatItem.botId else null,
            pageType = pageType,
            viewComponentType = viewComponentType,
        )
        // Display name and the chat's last interaction time travel beside the log data.
        onChatListEvent(
            BotLogEvent(
                logData,
                chatItem.displayName,
                chatItem.lastInteractionTime.time,
            )
        )
    }
}
