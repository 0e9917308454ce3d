/*
 * Emits the subscription timestamp from each Preferences snapshot downstream.
 */
package com.oblelia.util

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceCollector(private val upstream: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        // An absent key reads as 0L, so downstream never receives null.
        val timestamp = preferences[DataStoreUtil.subscriptionTimestampKey] ?: 0L
        upstream.emit(timestamp)
    }
}
