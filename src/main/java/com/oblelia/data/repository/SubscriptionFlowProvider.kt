/*
 * Watches SubscriptionQuery through the repository's client with cache-and-network fetching, then
 * passes the watched result on through further calls together with the repository's scope. The
 * client must be a GraphQLUtilImpl, or the cast throws.
 */
package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtilImpl
import kotlin.jvm.internal.Lambda
import poe.graphql.SubscriptionQuery

class SubscriptionFlowProvider(
    private val repository: SubscriptionRepositoryImpl
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val client = repository.client
        val query = SubscriptionQuery()
        val fetchPolicy = FetchPolicy.CacheAndNetwork
        val watched = (client as GraphQLUtilImpl).watch(query, fetchPolicy, "SubscriptionRepositoryImpl")
        return kotlinx.coroutines.flow.p_2.C(
            coil.compose.t_2(watched, 3),
            repository.scope,
            kotlinx.coroutines.flow.s2_2.b
        )
    }
}
