package graphql

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.network.GraphQLUtil

/**
 * Fetches one page of [query] with [fetchPolicy] (cache only or network only); with
 * [storeInCache] false a network answer is not written to the normalized cache.
 */
@Suppress("UNCHECKED_CAST")
suspend fun GraphQLUtil.fetchResponse(
    query: Query<*>,
    fetchPolicy: FetchPolicy,
    callerName: String,
    storeInCache: Boolean,
): Result<Query.Data> =
    query2(query as Query<Query.Data>, fetchPolicy, callerName, true, false, storeInCache)
