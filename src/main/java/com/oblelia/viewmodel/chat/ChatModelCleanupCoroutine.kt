/*
 * Runs the debounced chat refresh first, then stops the messages pager's loader if a pager exists.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.chat.ChatModel

internal suspend fun ChatViewModel.chatModelCleanupCoroutine(chatModel: ChatModel) {
    refreshChatDebounced(chatModel)

    messagesPager?.loader?.stop()
}
