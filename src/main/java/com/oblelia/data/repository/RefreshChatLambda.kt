package com.oblelia.data.repository

import kotlin.coroutines.Continuation

/**
 * Refreshes the open chat: its last message is fetched again and saved in the message holder.
 * [completion] is not used; the lambda is invoked directly.
 */
class RefreshChatLambda(
    private val repository: MessagesRepositoryImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.fetchLastMessage()
    }
}
