/*
 * Declares the app's GraphQL operations: mutate and query2 each return one Result, while
 * watchQuery and watchCacheOnly return Flows of raw Apollo responses that can keep emitting, which
 * fetch in GraphQLClient turns into Results.
 */
package com.oblelia.data.network

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow
import poe.graphql.ViewerData2
import poe.graphql.ViewerInfoQuery

/**
 * The app's GraphQL access (ApolloDataSource implements it over the Apollo client).
 */
interface GraphQLUtil {
    fun isPersistedQueriesEnabled(): Boolean

    suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>, errorLogKey: String, logErrors: Boolean = true): Result<D>

    /**
     * Only storeInCache has a default here (true); callers must choose logErrors and surfaceErrors
     * on every call.
     */
    suspend fun <D : Query.Data> query2(
        query: Query<D>,
        fetchPolicy: FetchPolicy,
        errorLogKey: String,
        logErrors: Boolean,
        surfaceErrors: Boolean,
        storeInCache: Boolean = true,
    ): Result<D>

    fun <D : Query.Data> watchQuery(query: Query<D>, fetchPolicy: FetchPolicy, errorLogKey: String): Flow<ApolloResponse<D>>

    fun watchCacheOnly(query: ViewerInfoQuery, errorLogKey: String): Flow<ApolloResponse<ViewerData2>>
}

/**
 * The name the component's providers cast the GraphQL access to.
 */
typealias DataSource = GraphQLUtil
