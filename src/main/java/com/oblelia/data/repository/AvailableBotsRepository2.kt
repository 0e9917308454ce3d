/*
 * Sets up a paged list of available bots, loaded through GraphQL with a cache-and-network fetch
 * policy, and starts three coroutine pipelines on one scope backed by Dispatchers.Default. The
 * shared paging flow goes to PagingSourceCollector. Each load-state change of the differ runs
 * PagingRefreshCallback. The debounced refresh trigger runs ReleaseSessionLambda. All of this
 * starts in the constructor.
 */
package com.oblelia.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.cachedIn
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.paging.PagingFlowHolder
import com.oblelia.util.SharedStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach

class AvailableBotsRepository2(
    graphQLUtil: GraphQLUtil,
    val chatBotModelRepository: ChatBotModelRepository,
    val onChange: BotListConsumer?
) : BotsRepository {

    val pager: PagingFlowHolder
    val pagingFlow: Flow<PagingData<Any>>
    val refreshTrigger: SharedStateFlow
    val differ: AsyncPagingDataDiffer<Any>

    init {
        val dispatcher = Dispatchers.Default
        // The scope is a local value and is never stored, so the instance keeps no handle to the
        // jobs launched below.
        val scope = CoroutineScope(dispatcher)
        pager = PagingFlowHolder(
            graphQLUtil,
            "FetchPolicyPagingDataAvailableBots",
            FetchPolicy.CacheAndNetwork,
            PagingConfig(pageSize = 10, prefetchDistance = 10, enablePlaceholders = false),
            AvailableBotsKeyFactory,
            ChatsPageMapper(this) as (Any) -> Any?,
            ResultMapper.BOT_ID
        )
        // cachedIn shares a single upstream and keeps the loaded pages while the scope is active.
        pagingFlow = pager.flow.cachedIn(scope)
        refreshTrigger = SharedStateFlow(false)
        differ = AsyncPagingDataDiffer(BotItemCallback, IgnoreListUpdates)
        // collectLatest cancels work on an older PagingData as soon as a newer one arrives.
        scope.launch { pagingFlow.collectLatest { PagingSourceCollector(this@AvailableBotsRepository2).invoke(it) } }
        differ.loadStateFlow.onEach { PagingRefreshCallback(this)() }.launchIn(scope)
        // Loading-state changes are only acted on after 1 s without a further change
        val debounced = refreshTrigger.debounce(1000L)
        debounced.onEach { ReleaseSessionLambda(this)(Unit) }.launchIn(scope)
    }

    companion object
}
