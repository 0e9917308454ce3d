/*
 * Suspends until subscriptionFlow emits, then stores that first value in lastTimestamp.
 */
package com.oblelia.util

import kotlinx.coroutines.flow.first

class LongPreferenceLoader(
    private val dataStoreUtil: DataStoreUtil,
) {
    suspend fun load() {
        val value = dataStoreUtil.subscriptionFlow.first()
        dataStoreUtil.lastTimestamp = value
    }
}
