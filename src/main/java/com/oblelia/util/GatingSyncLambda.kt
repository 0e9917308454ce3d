package com.oblelia.util

import com.oblelia.gating.PoeGating
import utils.CacheUtils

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
     * The write itself is done by GatingWriteBlock, built from the gating instance given here.
     */
    suspend operator fun invoke() =
        CacheUtils.edit(with(DataStoreUtil) { dataStoreUtil.context.dataStore }, GatingWriteBlock(gating))
}
