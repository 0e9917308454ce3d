package com.oblelia.data.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Корутина для получения копии списка (NOTE: класс - SnapshotListCoroutine)
 * 
 * Возвращает копию текущего списка items владельца.
 */
class SnapshotListCoroutine(
    private val owner: ChatFlowHolder
) : suspend (CoroutineScope) -> List<ChatMessage> {
    /**
     * Copies items, so callers iterate a snapshot that later changes to the list do not affect.
     */
    override suspend operator fun invoke(scope: CoroutineScope): List<ChatMessage> = owner.messages.toList()
}

/**
 * The same snapshot read, under the names other members give it.
 */
typealias DatabaseReadBlock = SnapshotListCoroutine
typealias LoadMessagesCoroutine = SnapshotListCoroutine
typealias LoadStoredMessages = SnapshotListCoroutine
