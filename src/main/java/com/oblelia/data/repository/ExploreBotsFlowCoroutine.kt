package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import poe.graphql.ExploreBotsCategoryQuery

/**
 * Создатель flow для категорий ботов (NOTE: класс - ExploreBotsFlowCoroutine)
 * 
 * Этот класс создаёт реактивный поток для загрузки списка категорий ботов из Apollo:
 * - Подписывается на ExploreBotsCategoryQuery с политикой CacheAndNetwork
 * - Передаёт каждый результат в ExploreCategoriesFlow (идентификаторы категорий и выбранная)
 * - Пропускает подряд идущие одинаковые значения (distinctUntilChanged)
 */
class ExploreBotsFlowCoroutine(
    private val owner: ExploreBotsRepositoryImpl
) : suspend (FlowCollector<Pair<List<String>, String>>, Unit?) -> Unit {
    override suspend fun invoke(
        upstream: FlowCollector<Pair<List<String>, String>>,
        trigger: Unit?
    ) {
        val strategy = owner.client
        val query = ExploreBotsCategoryQuery()
        // CacheAndNetwork can emit a cached result and then a network one. distinctUntilChanged
        // drops the second when it is identical; ExploreCategoriesFlow turns each result into the
        // category ids and the selected one.
        val flow = strategy.watchQuery(
            query, FetchPolicy.CacheAndNetwork, "ExploreBotsRepository"
        )
            .map { runCatching { it.dataAssertNoErrors } }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
        // Upstream stays on its own context, and only the query and the mapping run on IO.
        flow.collect(ExploreCategoriesFlow(upstream, owner))
    }
}
