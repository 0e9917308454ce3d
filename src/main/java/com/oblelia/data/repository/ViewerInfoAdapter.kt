package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import poe.graphql.Subscription
import poe.graphql.SubscriptionQuery

/**
 * The viewer's subscription as the server records it: the subscription query watched in the
 * cache and on the network, shared for as long as the repository lives. Answers without data are
 * skipped, so a new collector gets the latest recorded subscription.
 */
class ViewerInfoAdapter(private val repository: SubscriptionRepositoryImpl) : () -> Flow<Subscription?> {
    override fun invoke(): Flow<Subscription?> =
        repository.graphql
            .watchQuery(SubscriptionQuery(), FetchPolicy.CacheAndNetwork, "SubscriptionRepositoryImpl")
            .mapNotNull { it.data }
            .map { it.viewer.subscription }
            .shareIn(repository.scope, SharingStarted.Eagerly, 1)
}
