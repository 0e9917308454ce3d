package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import poe.graphql.ExploreBotsCategoryQuery
import com.oblelia.data.network.ApolloDataSource

/**
 * Создатель flow для категорий ботов (NOTE: класс - ExploreBotsFlowCoroutine)
 * 
 * Этот класс создаёт реактивный поток для загрузки списка категорий ботов из Apollo:
 * - Подписывается на ExploreBotsCategoryQuery с политикой CacheAndNetwork
 * - Преобразует результат запроса в список названий категорий
 * - Пропускает подряд идущие одинаковые значения (distinctUntilChanged)
 */
class ExploreBotsFlowCoroutine(
    private val owner: ExploreBotsRepositoryImpl
) : suspend (FlowCollector<List<String>>, Unit) -> Unit {
    override suspend fun invoke(
        upstream: FlowCollector<List<String>>,
        trigger: Unit
    ) {
        // The cast throws ClassCastException if client is any other data source.
        val strategy = owner.client as ApolloDataSource
        val query = ExploreBotsCategoryQuery()
        // CacheAndNetwork can emit a cached result and then a network one. distinctUntilChanged
        // drops the second when the category list is identical, and mapNotNull drops failed
        // results.
        val flow = strategy.watchQuery(
            query = query, fetchPolicy = FetchPolicy.CacheAndNetwork, tag = "ExploreBotsRepository"
        )
            .mapNotNull { getMessage(it) }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
        // Upstream stays on its own context, and only the query and the mapping run on IO.
        upstream.emitAll(flow)
    }

    companion object {
        private fun getMessage(r: Result<ExploreBotsCategoryQuery.Data>): List<String>? {
            val data = r.getOrNull()
            return if (data == null) null else data.exploreBotsCategory.categories
        }
    }
}
