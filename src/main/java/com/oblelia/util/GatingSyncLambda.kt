package com.oblelia.util

import com.oblelia.gating.PoeGating

// ============================================================================
// SYNC TO DATASTORE
// ============================================================================
/**
 * Writes the gating state to DataStore.
 */
class GatingSyncLambda(
    private val dataStoreUtil: DataStoreUtil,
    private val gating: PoeGating,
) {
    /**
     * The write itself is done by DataStoreUtil.persist, with the gating instance given here.
     */
    suspend operator fun invoke() =
        dataStoreUtil.persist(gating)
}
