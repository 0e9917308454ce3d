package com.oblelia.data.repository

import kotlinx.coroutines.sync.withLock
import app.chat.MessageFragment
import kotlinx.coroutines.CoroutineScope

class MessageFragmentSaver(
    private val owner: MessagesRepositoryImpl,
    private val messageFragment: MessageFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is unused; the fragment is handled within the database's messageEvents.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = owner.getDatabase()
        val messages = holder.mutex
        messages.withLock {
            HandleMessageFragmentLambda(owner, messageFragment)()
        }
    }
}
