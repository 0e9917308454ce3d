package com.oblelia.data.repository

import graphql.AvailableBotsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Корутина для трансформации потока Result<AvailableBotsData> (NOTE: класс - FlowTransformCoroutine)
 * 
 * Собирает исходный flow через BotListCollector, который при успехе
 * пересылает список ботов в upstream, а при ошибке логирует её.
 */
class FlowTransformCoroutine(
    private val transformFlow: Flow<Result<AvailableBotsData>>
) : suspend (FlowCollector<List<String>>) -> Unit {
    /**
     * Выполняет трансформацию потока
     * 
     * @param upstream Коллектор, который будет получать результат трансформации
     */
    override suspend fun invoke(
        upstream: FlowCollector<List<String>>
    ) {
        // Suspends until the source flow completes. BotListCollector logs and skips failed
        // results, so upstream sees only successful bot lists.
        transformFlow.collect(BotListCollector(upstream))
    }
}
