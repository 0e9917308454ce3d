package com.oblelia.util

import utils.CacheUtils

/**
 * Saves the given timestamp to DataStore (suspend function).
 */
class SaveTimestampCoroutine(
    private val dataStoreUtil: DataStoreUtil,
    private val timestampMs: Long,
) {
    /**
     * Replaces any value stored under subscriptionTimestampKey with the timestamp given at
     * construction.
     */
    suspend operator fun invoke() =
        CacheUtils.edit(with(DataStoreUtil) { dataStoreUtil.context.dataStore }) { preferences ->
            preferences[DataStoreUtil.subscriptionTimestampKey] = timestampMs
        }
}
