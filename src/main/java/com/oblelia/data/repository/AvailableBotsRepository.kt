/*
 * Keeps the viewer's available-bot data: it sends the paginated bots query and a bot-list mutation
 * through graphQLUtil, and exposes lazily built sources for the paged list and other flows. The
 * constructor registers a listener with chatBotModelRepository. Refreshes reach the paged source
 * by launching on its refreshTrigger scope. Every caller casts autoSubEntries to BotsSourceImpl,
 * so the lazy factory must produce that type.
 */
package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.network.SubscriptionClient
import com.oblelia.util.EmitUnitContinuationAlt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import poe.graphql.PaginatedAvailableBotsQuery
import poe.graphql.RemoveBotFromUserListMutation

/**
 * Repository for bot data.
 * This data layer component is responsible for managing bot data,
 * including fetching from network and providing reactive streams.
 */
class AvailableBotsRepository(
    val graphQLUtil: GraphQLUtil,
    val chatBotModelRepository: ChatBotModelRepository,
    val autoSubscriptionsModel: AutoSubscriptionsModel
) {

    init {
        chatBotModelRepository.addListener(RefreshOnEvent(this))
    }

    /**
     * With replay 1 and DROP_OLDEST, emitting never suspends, and a late collector receives only
     * the most recent list.
     */
    val eventFlow = MutableSharedFlow<List<Any>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Built on the first read of autoSubEntries, not at construction.
     */
    private val autoSubEntriesLazy = lazy(BotMessagesSourceFactory(this))
    val scope = CoroutineScope(Dispatchers.Default)
    val subscriptionClient = SubscriptionClient()
    val botsFlow = MutableStateFlow<List<Any>?>(null)

    /**
     * Launches a refresh and resets the current bots source.
     */
    fun startCollecting() {
        // The launch runs on Dispatchers.Default without being awaited. The pager invalidation and
        // the reset of botsFlow to null therefore happen at once, before the refresh finishes.
        scope.launch { EmitRefreshCoroutine(this@AvailableBotsRepository).invoke() }
        val entries = autoSubEntries as BotsSourceImpl
        entries.pager.invalidate()
        botsFlow.value = null
    }

    val autoSubEntries: BotsSource
        get() = autoSubEntriesLazy.value

    fun triggerSync() {
        val entries = autoSubEntries as BotsSourceImpl
        entries.refreshTrigger.scope.launch { EmitUnitContinuationAlt(entries.refreshTrigger).run() }
    }

    /**
     * Requests only the first 10 bots with a null cursor and bypasses the cache. userId is used
     * only in the tag string.
     */
    suspend fun refreshFromNetwork(userId: String) {
        graphQLUtil.query2(
            PaginatedAvailableBotsQuery(10, null),
            FetchPolicy.NetworkOnly,
            "$userId:AvailableBotsRepository:refreshFromNetwork",
            true,
            true,
        )
    }

    private val historyFlow = lazy(MessageAddedFlowLambda(this))
    /**
     * Holds at most 10 keys with Unit values, so it acts as a bounded set of seen strings.
     */
    val processedMessages = androidx.collection.LruCache<String, Unit>(10)
    private val sessionFlow = lazy(WatchFragmentFlowFactory(this))

    /**
     * first() suspends until sessionFlow emits, and the value must be a List or the cast throws.
     * For example, 0 or 1 entries launch the network fetch, while 2 or more skip it.
     */
    suspend fun fetchBotsIfEmpty(viewerId: String, scope: CoroutineScope) {
        val botsValue = sessionFlow.value as Flow<*>
        val currentBots = botsValue.first()
        // Fetch from the network when at most one bot is known
        if ((currentBots as List<*>).size <= 1) {
            scope.launch { PrefixedDeleteSuspend(this@AvailableBotsRepository, viewerId)(this) }
        }
    }

    /**
     * Sends the mutation, then starts a refreshTrigger emission without waiting for it, and
     * returns true.
     */
    suspend fun setAutoSubscription(botId: Long): Boolean {
        graphQLUtil.mutate(
            RemoveBotFromUserListMutation(botId),
            "AvailableBotsRepository",
            true,
        )
        val entries = autoSubEntries as BotsSourceImpl
        entries.refreshTrigger.scope.launch { EmitUnitContinuationAlt(entries.refreshTrigger).run() }
        return true
    }

    companion object
}
