package com.oblelia.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import cache.CacheUtils
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.paging.PagingFlowHolder
import com.oblelia.util.SharedStateFlow
import holder.ValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AvailableBotsRepository2(
    graphQLUtil: GraphQLUtil,
    val chatBotModelRepository: ChatBotModelRepository,
    val onChange: BotListConsumer?
) : BotsRepository {

    val serialName: PagingFlowHolder
    val pagingFlow: Flow<PagingData<SingleBotLookup>>
    val loadingState: SharedStateFlow<Boolean>
    val _loadStates: androidx.paging.i_2

    init {
        val dispatcher = Dispatchers.Default
        // The scope isn't stored, so the collectors launched below can't be cancelled through this
        // repository.
        val scope = CoroutineScope(dispatcher)
        // Pages of 10 with a 10-item prefetch and no placeholders; CacheAndNetwork serves cached
        // data, then network results. ChatsPageMapper receives this before the later fields are
        // assigned.
        serialName = PagingFlowHolder(
            graphQL = graphQLUtil,
            "FetchPolicyPagingDataAvailableBots",
            FetchPolicy.CacheAndNetwork,
            PagingConfig(pageSize = 10, prefetchDistance = 10, enablePlaceholders = false),
            keyFactory = AvailableBotsKeyFactory.INSTANCE,
            pageMapper = ChatsPageMapper(this),
            resultMapper = ResultMapper.botMapper
        )
        pagingFlow = CacheUtils.cacheIn(serialName.flow, scope)
        loadingState = SharedStateFlow(false)
        _loadStates = androidx.paging.i_2(ValueHolder(0), ValueHolder(0))
        // Collectors start only after every field is set, because the handlers receive this.
        pagingFlow.onEach(DefaultBotObjectAdapter(this)).launchIn(scope)
        _loadStates.g.onEach(MessageAdapter(this)).launchIn(scope)
        // Loading-state changes are only acted on after 1 s without a further change
        val debounced = loadingState.debounce(1000L)
        debounced.onEach(SignupFlowStateMapping(this)).launchIn(scope)
    }

    companion object
}
