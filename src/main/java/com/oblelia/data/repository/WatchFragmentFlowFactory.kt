package com.oblelia.data.repository

import poe.graphql.PaginatedAvailableBotsQuery
import poe.graphql.ViewerStateUpdatedSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.apollographql.apollo3.cache.normalized.FetchPolicy

internal class WatchFragmentFlowFactory(private val repository: AvailableBotsRepository) :
    () -> Flow<Any> {
    override operator fun invoke(): Flow<Any> {
        // The viewerStateUpdated subscription is started each time a flow is built, and its
        // results map to Unit.
        repository.autoSubscriptionsModel.subscribe(
            "viewerStateUpdated",
            ViewerStateUpdatedSubscription::class,
            repository.subscriptionClient,
            ResultMapper.unitMapper,
        )
        // The watched query answers from cache, then network. buffer(-1) conflates it, so a slow
        // consumer sees only the latest value. When combined, a non-null botsFlow value replaces
        // the watched list.
        val watchFragment =
            com.google.firebase.sessions.g0_2(
                flow(
                    FlowTransformCoroutine(
                        repository.graphQLUtil
                            .watchQuery(
                                PaginatedAvailableBotsQuery(10, null),
                                FetchPolicy.CacheAndNetwork,
                                "AvailableBotsRepository:getWatchFragmentFlow",
                            ),
                        null,
                    )
                )
                    .buffer(-1),
                3,
                repository,
            )
                .combine(repository.botsFlow, MergeListsLambda::invoke)
        // eventFlow and the combined bot flow are both inputs. flowOn moves upstream work onto
        // another dispatcher, and the result is tied to repository.scope.
        return kotlinx.coroutines.flow.p_2.C(
            kotlinx.coroutines.flow.p_2.m(
                kotlinx.coroutines.flow.p_2.z(arrayOf(repository.eventFlow, watchFragment)).buffer(-1)
            ).flowOn(kotlinx.coroutines.Dispatchers.Default),
            repository.scope,
            kotlinx.coroutines.flow.s2_2.b,
        )
    }

}
