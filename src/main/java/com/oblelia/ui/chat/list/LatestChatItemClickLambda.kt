/*
 * Click handler that sends one BotChatEvent for the latest chat item to the event callback.
 */
package com.oblelia.ui.chat.list

import com.oblelia.data.model.chat.ChatItemModel

class LatestChatItemClickLambda(
    private val onChatListEvent: (ChatListItem) -> Unit,
    private val latestChatItemModel: ChatItemModel
) : () -> Unit {
    override fun invoke() {
        // The display name becomes the bot name, and the chat id and the last interaction time's
        // value are copied as they are.
        onChatListEvent.invoke(
            BotChatEvent(
                latestChatItemModel.displayName,
                latestChatItemModel.chatId,
                latestChatItemModel.lastInteractionTime.time
            )
        )
    }
}
