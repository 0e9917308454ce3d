package com.oblelia.data.repository

import poe.graphql.ViewerData2 as ViewerStateData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Корутина для трансформации состояния пользователя (NOTE: класс - ViewerStateTransformCoroutine)
 * 
 * Этот класс собирает flow результатов запроса состояния пользователя:
 * - Делегирует обработку в ViewerStateCollector, который создаёт ViewerStateModel
 */
class ViewerStateTransformCoroutine(
    private val transformFlow: Flow<Result<ViewerStateData>>,
    private val owner: ViewerStateRepositoryImpl
) : suspend (FlowCollector<ViewerStateModel>) -> Unit {
    override suspend fun invoke(
        upstream: FlowCollector<ViewerStateModel>
    ) {
        // Suspends until the source completes. Each success becomes one ViewerStateModel, and
        // failures go to the owner's failure flow, not upstream.
        transformFlow.collect(ViewerStateCollector(upstream, owner))
    }
}
