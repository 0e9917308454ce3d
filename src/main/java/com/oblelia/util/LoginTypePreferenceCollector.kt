/*
 * Maps each Preferences snapshot to a CachedLoginState and emits it downstream.
 */
package com.oblelia.util

import androidx.datastore.preferences.core.Preferences
import com.oblelia.data.model.login.CachedLoginState as LoginType
import kotlinx.coroutines.flow.FlowCollector

class LoginTypePreferenceCollector(private val upstream: FlowCollector<LoginType>) :
    FlowCollector<Preferences> {
    override suspend fun emit(preferences: Preferences) {
        val cachedLoginState = preferences[DataStoreUtil.cachedLoginStateKey]
        // A missing key gives UNKNOWN; a stored name matching no constant makes valueOf throw
        // IllegalArgumentException.
        val cachedLoginType =
            if (cachedLoginState != null) LoginType.valueOf(cachedLoginState) else LoginType.UNKNOWN
        upstream.emit(cachedLoginType)
    }
}
