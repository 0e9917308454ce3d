package com.oblelia.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.oblelia.ui.theme.AppTheme

/**
 * The theme options of ThemeSelectionSection.ThemeSelector: one row a theme (OptionsSectionLambda);
 * a click marks the row and hands the theme to [onThemeSelect]. With no theme chosen yet the
 * system one is marked.
 */
@Composable
internal fun ThemeOptionsRow(
    themeOptions: List<Pair<AppTheme, Int>>,
    selectedTheme: AppTheme?,
    setSelectedTheme: (AppTheme?) -> Unit,
    onThemeSelect: (AppTheme) -> Unit,
) {
    Column {
        OptionsSectionLambda(setSelectedTheme, onThemeSelect, selectedTheme ?: AppTheme.SYSTEM)(this)
    }
}
