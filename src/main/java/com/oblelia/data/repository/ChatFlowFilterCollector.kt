/*
 * Each time it is invoked, it passes the predicate to the repository's message store, which
 * applies it.
 */
package com.oblelia.data.repository

class ChatFlowFilterCollector(
    private val messageDetails: MessagesRepositoryImpl,
    private val predicate: (ChatMessage) -> Boolean,
) {
    suspend operator fun invoke() {
        messageDetails.messageStore.applyPredicate(predicate)
    }
}
