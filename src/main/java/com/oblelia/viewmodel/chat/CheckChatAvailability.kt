/*
 * Checks the chat and bot against the repository and posts a navigation event carrying one of two
 * string resources; the event's callback runs only on the positive result.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.R
import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.model.chat.ChatModel
import com.oblelia.ui.chat.ChatCallbackEvent

suspend fun ChatViewModel.checkChatAvailability(
    chat: ChatModel,
    bot: ChatBotModel,
    chatEvent: ChatCallbackEvent,
    chatId: Long
) {
    val isAvailable = chatsRepository.isChatAvailable(
        chat.chatId,
        bot.botId
    )
    if (!isAvailable) {
        navEventChannel.send(
            ChatPositionEvent(R.string.chat_already_in_collection_msg)
        )
    } else {
        navEventChannel.send(
            ChatPositionEvent(R.string.chat_added_to_collection_msg)
        )
        // Passes the separate chatId argument, not chat.chatId, and is skipped when no callback is
        // set.
        chatEvent.callback?.invoke(chatId)
    }
}
