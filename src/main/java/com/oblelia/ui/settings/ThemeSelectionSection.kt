/*
 * Lays out the theme picker: a header, then a settings group that holds one row of the three theme
 * options. The chosen theme is kept in local state seeded from LocalAppTheme. The onThemeSelect
 * callback is passed down so that the row can report choices.
 */
package com.oblelia.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.patterns.LocalAppTheme
import com.oblelia.ui.theme.AppTheme
import composables.SettingsGroup
import composables.SettingsSectionHeader

internal object ThemeSelectionSection {
    
    /**
     * The row receives the options in this order; each pair links a theme to its label resource.
     */
    val themeOptions = listOf(
        Pair(AppTheme.LIGHT, R.string.light),
        Pair(AppTheme.DARK, R.string.dark),
        Pair(AppTheme.SYSTEM, R.string.system)
    )
    
    @Composable
    fun ThemeSelector(
        onThemeSelect: (AppTheme) -> Unit
    ) {
        val currentTheme = LocalAppTheme.current
        // The remember call has no key, so after first composition later changes to LocalAppTheme
        // do not reset the local selection.
        val (selectedTheme, setSelectedTheme) = remember { mutableStateOf(currentTheme) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SettingsSectionHeader(stringResource(R.string.theme))
            SettingsGroup(spacing = 12) {
                ThemeOptionsRow(themeOptions, selectedTheme, setSelectedTheme, onThemeSelect)
            }
        }
    }
}
