package com.oblelia.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.oblelia.ui.theme.AppTheme

class ThemeLoadCoroutine(private val dataStoreUtil: DataStoreUtil, private val userThemeSelection: AppTheme) {
    /**
     * Writes the theme selection through DataStore's edit and returns the Preferences it yields.
     */
    suspend operator fun invoke(): Preferences {
        val dataStore = with(DataStoreUtil) { dataStoreUtil.context.dataStore }
        return dataStore.edit { preferences ->
            ThemePreferenceWriter(this.userThemeSelection, preferences)
        }
    }
}
