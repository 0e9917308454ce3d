/*
 * Waits delayMs, then applies the chat update; cancelling during the wait skips it.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.chat.ChatModel
import kotlinx.coroutines.delay

suspend fun ChatViewModel.refreshChatAfterDelay(
    delayMs: Long,
    chatModel: ChatModel
) {
    delay(delayMs)
    applyChatUpdate(chatModel)
}
