package com.oblelia.data.repository

import kotlinx.coroutines.withContext
import app.chat.MessageFragment
import kotlinx.coroutines.CoroutineScope

class MessageFragmentSaver(
    private val owner: MessagesRepositoryImpl,
    private val messageFragment: MessageFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is unused; the fragment is handled on the database's dispatcher, where the
     * updates socket's frames are handled too, one after the other.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = owner.getDatabase()
        val messages = holder.dispatcher
        withContext(messages) {
            HandleMessageFragmentLambda(owner, messageFragment)()
        }
    }
}
