/*
 * Stores the selection's name string under DataStoreUtil.themeKey in the preferences being edited.
 */
package com.oblelia.util

import androidx.datastore.preferences.core.MutablePreferences
import com.oblelia.ui.theme.AppTheme

suspend fun ThemePreferenceWriter(userThemeSelection: AppTheme, preferences: MutablePreferences) {
    preferences[DataStoreUtil.themeKey] = userThemeSelection.name
}
