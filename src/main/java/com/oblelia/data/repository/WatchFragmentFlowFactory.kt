package com.oblelia.data.repository

import poe.graphql.PaginatedAvailableBotsQuery
import poe.graphql.ViewerStateUpdatedSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * Builds the shared stream of available bots and events for the repository. Each call registers a
 * handler for the viewerStateUpdated subscription and creates a new shared flow.
 */
internal class WatchFragmentFlowFactory(private val repository: AvailableBotsRepository) :
    () -> Flow<Any> {
    override operator fun invoke(): Flow<Any> {
        // The handler ignores each subscription result, so the registration alone serves to keep
        // the subscription active.
        @Suppress("UNCHECKED_CAST")
        repository.autoSubscriptionsModel.registerSubscriptionHandler(
            "viewerStateUpdated",
            ViewerStateUpdatedSubscription::class,
            repository.subscriptionClient,
            ResultMapper.IGNORE_RESULT as (ViewerStateUpdatedSubscription) -> Unit,
        )
        // The first page of 10 bots is watched from cache and then from network. Errors are
        // wrapped in Result so they do not cancel the flow. combine emits only after both sides
        // have a value, and a non-null botsFlow list replaces the watched one.
        val watchFragment =
                flow(
                    FlowTransformCoroutine(
                        repository.graphQLUtil
                            .watchQuery(
                                PaginatedAvailableBotsQuery(10, null),
                                FetchPolicy.CacheAndNetwork,
                                "AvailableBotsRepository:getWatchFragmentFlow",
                            ).map { runCatching { it.dataAssertNoErrors } },
                    )
                )
                    .buffer(-1)
                .combine(repository.botsFlow, MergeListsLambda::invoke)
        // buffer(-1) is Channel.CONFLATED, so a slow collector sees only the latest value. Equal
        // consecutive values are dropped, upstream work runs on Default, and sharing starts with
        // the first subscriber and never stops, replaying the last value to later subscribers.
        return merge(repository.eventFlow, watchFragment).buffer(-1)
            .distinctUntilChanged()
            .flowOn(kotlinx.coroutines.Dispatchers.Default)
            .shareIn(repository.scope, SharingStarted.Lazily, 1)
    }

}
