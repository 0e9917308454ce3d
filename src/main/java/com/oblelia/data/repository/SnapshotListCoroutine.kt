package com.oblelia.data.repository

/**
 * Корутина для получения копии списка (NOTE: класс - SnapshotListCoroutine)
 * 
 * Возвращает копию текущего списка items владельца.
 */
class SnapshotListCoroutine(
    private val owner: ContinueChatFromShare
) : suspend () -> List<Any> {
    /**
     * Copies items, so callers iterate a snapshot that later changes to the list do not affect.
     */
    override suspend operator fun invoke(): List<Any> = owner.items.toList()
}
