/*
 * Suspends until cachedLoginFlow emits, then stores that first value in initialCachedLoginState.
 */
package com.oblelia.util

import kotlinx.coroutines.flow.first

class LoginDataLoader(
    private val dataStoreUtil: DataStoreUtil,
) {
    suspend fun load() {
        val state = dataStoreUtil.cachedLoginFlow.first()
        dataStoreUtil.initialCachedLoginState = state
    }
}
