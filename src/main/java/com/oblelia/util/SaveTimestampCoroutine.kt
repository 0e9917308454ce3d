/*
 * Stores the timestampMs given at construction under DataStoreUtil.subscriptionTimestampKey,
 * replacing any earlier value, in one DataStore edit transaction on the context's preferences
 * store.
 */
package com.oblelia.util

import androidx.datastore.preferences.core.edit

/**
 * Saves the given timestamp to DataStore (suspend function).
 */
class SaveTimestampCoroutine(
    private val dataStoreUtil: DataStoreUtil,
    private val timestampMs: Long,
) {
    suspend operator fun invoke() =
        with(DataStoreUtil) { dataStoreUtil.context.dataStore }.edit { preferences ->
            preferences[DataStoreUtil.subscriptionTimestampKey] = timestampMs
        }
}
