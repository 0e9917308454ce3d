package com.oblelia.util

import androidx.datastore.preferences.core.Preferences
import com.oblelia.ui.theme.AppTheme
import common.CacheUtils

class ThemeLoadCoroutine(private val dataStoreUtil: DataStoreUtil, private val userThemeSelection: AppTheme) {
    /**
     * Writes the theme selection through CacheUtils.edit and returns the Preferences it yields.
     */
    suspend fun load(): Preferences {
        val dataStore = DataStoreUtil.dataStore(dataStoreUtil.context)
        return CacheUtils.edit(dataStore) { preferences ->
            ThemePreferenceWriter(this.userThemeSelection, preferences)
        }
    }
}
