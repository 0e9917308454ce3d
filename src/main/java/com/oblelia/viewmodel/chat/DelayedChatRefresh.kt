/*
 * Reloads the chat's last message from the repository, optionally waiting half a second first.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MessagesRepositoryImpl
import kotlinx.coroutines.delay

internal suspend fun ChatViewModel.delayedChatRefresh(delayed: Boolean) {
    if (delayed) delay(500)
    (messagesRepository as MessagesRepositoryImpl).fetchLastMessage()
}
