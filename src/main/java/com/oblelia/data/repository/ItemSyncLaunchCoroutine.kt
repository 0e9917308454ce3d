package com.oblelia.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Корутина для параллельного обновления сообщений (NOTE: класс - ItemSyncLaunchCoroutine)
 * 
 * Для каждого сообщения в списке запускает отдельную корутину в контексте
 * botLogger репозитория, которая вызывает refreshMessageView для этого сообщения.
 */
class ItemSyncLaunchCoroutine(
    private val repo: MessagesRepositoryImpl,
    private val list: List<ChatMessage>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(collection: CoroutineScope) {
        for (chatMessage in list) {
            // Each message gets its own child of the given scope on the botLogger context, and
            // this call returns without waiting for them.
            collection.launch(repo.botLogger.value as CoroutineContext) { repo.refreshMessageView(chatMessage) }
        }
    }
}
