/*
 * Suspends until gatingFlow emits, then stores that first value in poeGating.
 */
package com.oblelia.util

import kotlinx.coroutines.flow.first

class PoeGatingLoader(
    private val dataStoreUtil: DataStoreUtil,
) {
    suspend fun load() {
        val gating = dataStoreUtil.gatingFlow.first()
        dataStoreUtil.poeGating = gating
    }
}
