package com.oblelia.data.repository

import kotlinx.coroutines.withContext
import app.chat.MessageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class MessageFragmentSaver(
    private val owner: MessagesRepositoryImpl,
    private val messageFragment: MessageFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is unused; the fragment is handled on the database's dispatcher and under the
     * lock the updates socket's frames are synced under, so a fetched fragment and a frame are
     * handled one after the other (a reply's fetched partial text can't overwrite a frame that
     * completed it in between).
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = owner.getDatabase()
        val messages = holder.dispatcher
        withContext(messages) {
            owner.syncMutex.withLock { HandleMessageFragmentLambda(owner, messageFragment)() }
        }
    }
}
