package com.oblelia.data.repository

/**
 * Suspend action that hands one message id and its author to [MessagesRepositoryImpl.resendMessage].
 */
class ResendMessageCoroutine(
    private val repository: MessagesRepositoryImpl,
    private val messageId: Long,
    private val messageAuthor: String
) : suspend () -> Unit {

    /**
     * Suspends until the repository's resend finishes; any exception from it reaches the caller.
     */
    override suspend fun invoke() {
        repository.resendMessage(messageId, messageAuthor)
    }
}
