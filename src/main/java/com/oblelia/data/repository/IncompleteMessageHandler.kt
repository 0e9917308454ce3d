package com.oblelia.data.repository


class IncompleteMessageHandler(private val message: ChatMessage, private val repository: MessagesRepositoryImpl) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        // Only messages that are done or failed are checked; otherwise the call does
        // nothing.
        if (message.isDone || message.isError) {
            MessagesRepositoryImpl.checkIncompleteMessage(message, repository)
        }
    }
}
