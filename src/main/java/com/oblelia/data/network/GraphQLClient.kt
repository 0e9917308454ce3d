package com.oblelia.data.network

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The network client a repository hands out for queries that answer more than once: the app's
 * GraphQL access.
 */
typealias GraphQLClient = GraphQLUtil

/**
 * Runs the query under fetchPolicy and emits each response's data as a result (CacheAndNetwork
 * gives the cached data, then the network's). A response without data is a failure.
 */
fun <D : Query.Data> GraphQLClient.fetch(query: Query<D>, fetchPolicy: FetchPolicy, errorLogKey: String): Flow<Result<D>> =
    watchQuery(query, fetchPolicy, errorLogKey).map { response ->
        response.data?.let { Result.success(it) } ?: Result.failure(IllegalStateException("Null data"))
    }
