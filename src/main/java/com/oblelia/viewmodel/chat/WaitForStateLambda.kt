/*
 * Adds a chat break through the view model's messages repository, which must be a
 * MessagesRepositoryImpl or the cast throws.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.repository.MessagesRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class WaitForStateLambda(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.messagesRepository as MessagesRepositoryImpl).addChatBreak()
    }
}
