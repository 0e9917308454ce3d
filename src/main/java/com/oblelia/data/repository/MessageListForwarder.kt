/*
 * Forwards each message list to the repository's messageEvents using non-suspending tryEmit,
 * without checking whether the emit succeeded.
 */
package com.oblelia.data.repository

class MessageListForwarder(private val repository: MessagesRepositoryImpl) : Function1<MessageList, Unit> {
    override operator fun invoke(messageListUpdated: MessageList) {
        repository.messageEvents.tryEmit(messageListUpdated)
    }
}
