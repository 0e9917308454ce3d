package com.oblelia.data.repository

import util.SubscriptionComposablesKt

class IncompleteMessageHandler(private val message: ChatMessage, private val repository: MessagesRepositoryImpl) :
    suspend () -> Unit {
    override suspend operator fun invoke() {
        // Only messages that are done or in a terminal state are checked; otherwise the call does
        // nothing.
        if (message.isDone() || SubscriptionComposablesKt.isTerminalState(message.getState())) {
            MessagesRepositoryImpl.checkIncompleteMessage(message, repository)
        }
    }
}
