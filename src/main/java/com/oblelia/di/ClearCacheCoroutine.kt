package com.oblelia.di

import com.apollographql.apollo3.cache.normalized.internal.w_2
import kotlinx.coroutines.CoroutineScope

class ClearCacheCoroutine(private val apolloClient: k6.b_2) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean? {
        val apolloStore = apolloClient.D0 as w_2
        apolloStore.f.x(com.apollographql.apollo3.cache.normalized.internal.p_2(apolloStore))
        // Returns true without checking any result of the store call above.
        return true
    }
}
