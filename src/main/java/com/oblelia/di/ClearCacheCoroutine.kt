/*
 * Removes every record from the Apollo client's store and then returns true; the scope it is given
 * plays no part.
 */
package com.oblelia.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.apolloStore
import kotlinx.coroutines.CoroutineScope

class ClearCacheCoroutine(private val apolloClient: ApolloClient) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean? {
        val apolloStore = apolloClient.apolloStore
        apolloStore.clearAll()
        return true
    }
}
