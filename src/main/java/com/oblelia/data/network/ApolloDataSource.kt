/*
 * Runs GraphQL mutations and queries, and watches queries as flows, through an Apollo client taken
 * from a dagger Lazy. One-shot calls return a Result and never let an ApolloException escape.
 * Flows log the exception and then complete. Every request except the cache-only watch goes
 * through configureRequest, whose persisted-query flags come from persistedQueriesEnabled. That
 * field should be set before requests are made; until then isPersistedQueriesEnabled logs an error
 * and treats the flags as off.
 */
package com.oblelia.data.network

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.doNotStore
import com.apollographql.apollo3.cache.normalized.emitCacheMisses
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import com.apollographql.apollo3.exception.ApolloException
import com.oblelia.data.model.logging.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import diagnostics.reportError
import logging.logError
import logging.logInfo
import poe.graphql.ViewerData2
import poe.graphql.ViewerInfoQuery
import util.JsonUtils

class ApolloDataSource(
    apolloClientLazy: dagger.Lazy<ApolloClient>,
) : GraphQLUtil {
    private val apolloClient: Lazy<ApolloClient> = JsonUtils.toKotlinLazy(apolloClientLazy)
    /**
     * Null means not yet set. It is read only through isPersistedQueriesEnabled.
     */
    var persistedQueriesEnabled: Boolean? = null

    fun configureRequest(request: ApolloCall<*>) {
        // With persisted queries only the query hash is sent, so the document is sent only when they are off.
        request.sendApqExtensions(isPersistedQueriesEnabled())
        request.enableAutoPersistedQueries(isPersistedQueriesEnabled())
        request.sendDocument(!isPersistedQueriesEnabled())
    }

    /**
     * While the field is still null, every call logs an error and returns false, so requests send
     * the full document without APQ extensions.
     */
    override fun isPersistedQueriesEnabled(): Boolean {
        persistedQueriesEnabled?.let {
            return it
        }
        AppLogger.logError("enablePersistedQueries", "_enablePersistedQueries not set")
        return false
    }

    /**
     * Executes a mutation and returns its data, or a failure if it fails.
     */
    override suspend fun <D : Mutation.Data> mutate(
                              mutation: Mutation<D>,
                              errorLogKey: String,
                              logErrors: Boolean
    ): Result<D> {
        val mutationName = mutation.name()
        AppLogger.logInfo(errorLogKey, "Performing mutation $mutationName")
        try {
            val request = apolloClient.value
                .mutation(mutation)
                .also { configureRequest(it) }
            // dataAssertNoErrors rejects a response that carries GraphQL errors or no data, so
            // partial data is not returned as a success.
            return Result.success(request.execute().dataAssertNoErrors)
        } catch (e: ApolloException) {
            // logErrors only controls reporting; the failure is returned either way. Exceptions
            // other than ApolloException are not caught and reach the caller.
            if (logErrors) {
                AppLogger.reportError(
                    "$errorLogKey-$mutationName",
                    "Mutation $mutationName failed: $e",
                    e
                )
            }
            return Result.failure(e)
        }
    }

    /**
     * Executes a query and returns its data, or a failure if it fails or has no data.
     */
    override suspend fun <D : Query.Data> query2(
                              query: Query<D>,
                              fetchPolicy: FetchPolicy,
                              errorLogKey: String,
                              logErrors: Boolean,
                              surfaceErrors: Boolean,
                              storeInCache: Boolean): Result<D> {
        val queryName = query.name()
        AppLogger.logInfo(errorLogKey, "Querying $queryName with fetch policy $fetchPolicy")

        // The poe-queryname header is added only here, not to mutations or watched queries.
        val request = apolloClient.value
            .query(query)
            .addHttpHeader("poe-queryname", queryName)

        // CacheAndNetwork can yield two responses, but execute() returns one, so it is swapped for
        // NetworkFirst after logging. Other policies, such as CacheFirst, pass through unchanged.
        val finalFetchPolicy = if (fetchPolicy == FetchPolicy.CacheAndNetwork) {
            AppLogger.logError(errorLogKey, "Cannot use FetchPolicy.CacheAndNetwork with query()")
            FetchPolicy.NetworkFirst
        } else {
            fetchPolicy
        }

        request.fetchPolicy(finalFetchPolicy)
        // With logErrors false, a cache miss comes back as a response instead of throwing. For
        // example, a CacheOnly miss then gives null data and a "Null data" failure. With logErrors
        // true, the miss throws and the ApolloException branch handles it. doNotStore keeps the
        // response out of the normalized cache when storeInCache is false.
        val configuredRequest = request
            .emitCacheMisses(!logErrors)
            .doNotStore(!storeInCache)
            .also { configureRequest(it) }
        try {
            // Uses data rather than dataAssertNoErrors, so a response that has GraphQL errors but
            // non-null data still counts as a success.
            val result = configuredRequest.execute().data

            if (result != null) {
                return Result.success(result)
            }
            return Result.failure(
                IllegalStateException("Null data")
            )
        } catch (e: ApolloException) {
            // Reporting here depends on surfaceErrors, not logErrors.
            if (surfaceErrors) {
                AppLogger.reportError(
                    "$errorLogKey-$queryName",
                    "Query $queryName failed: $e",
                    e
                )
            }
            return Result.failure(e)
        }
    }

    /**
     * Watches a query with the given fetch policy.
     */
    override fun <D : Query.Data> watchQuery(
                         query: Query<D>,
                         fetchPolicy: FetchPolicy,
                         errorLogKey: String): Flow<ApolloResponse<D>> {
        val queryName = query.name()
        AppLogger.logInfo(errorLogKey, "Watching query $queryName with fetch policy $fetchPolicy")

        val request = apolloClient.value.query(query)
        request.fetchPolicy(fetchPolicy)
        configureRequest(request)

        // The flow is cold: the watch starts only when it is collected. A caught ApolloException
        // ends the flow normally, so collectors see completion rather than an error.
        return flow {
            try {
                emitAll(request.watch())
            } catch (e: ApolloException) {
                AppLogger.logError(errorLogKey, "Watching query $queryName failed", e)
            }
        }
    }

    /**
     * Watches the cached data of the given query without going to the network.
     */
    override fun watchCacheOnly(query: ViewerInfoQuery, errorLogKey: String): Flow<ApolloResponse<ViewerData2>> {
        val request = apolloClient.value.query(query)
        request.fetchPolicy(FetchPolicy.CacheOnly)
        // configureRequest is not applied here. The watch flow is created when this method is
        // called, and the flow below only collects it. With CacheOnly, no network request is made.
        val cacheFlow = request.watch(data = null)

        return flow {
            try {
                emitAll(cacheFlow)
            } catch (e: ApolloException) {
                AppLogger.logError(errorLogKey, "Watching query ${query.name()} failed", e)
            }
        }
    }
}
