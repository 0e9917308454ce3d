/*
 * Emits the AppTheme named by the stored string, or SYSTEM when none is stored; an unknown name
 * makes valueOf throw IllegalArgumentException.
 */
package com.oblelia.util

import androidx.datastore.preferences.core.Preferences
import com.oblelia.ui.theme.AppTheme
import kotlinx.coroutines.flow.FlowCollector

internal class ThemePreferenceFlow(private val source: FlowCollector<AppTheme>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val themeName = value[DataStoreUtil.themeKey]
        val theme = themeName?.let { AppTheme.valueOf(it) } ?: AppTheme.SYSTEM
        source.emit(theme)
    }
}
