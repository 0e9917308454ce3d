/*
 * Delegates to the messages repository's syncMessageLength and does nothing else.
 */
package com.oblelia.viewmodel.chat

class ResumeChatRepositoryJob(private val viewModel: ChatViewModel) {
    suspend fun invokeSuspend() {
        viewModel.messagesRepository.syncMessageLength()
    }
}
