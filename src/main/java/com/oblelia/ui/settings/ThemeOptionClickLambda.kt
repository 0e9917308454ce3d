/*
 * A click handler that reports one fixed theme to two callbacks in turn.
 */
package com.oblelia.ui.settings

import com.oblelia.ui.theme.AppTheme

// Handles a click on a theme option.
class ThemeOptionClickLambda(
    private val onOptionSelected: (AppTheme) -> Unit,
    private val themeSelection: AppTheme,
    private val onThemeSelect: (AppTheme) -> Unit
) : () -> Unit {

    override fun invoke() {
        // onOptionSelected runs before onThemeSelect, and both get the same theme.
        onOptionSelected(themeSelection)
        onThemeSelect(themeSelection)
    }
}
