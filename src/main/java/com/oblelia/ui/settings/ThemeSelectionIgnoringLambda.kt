/*
 * Theme-selection callback that accepts an AppTheme and ignores it entirely.
 */
package com.oblelia.ui.settings

import com.oblelia.ui.theme.AppTheme

private object ThemeSelectionIgnoringLambda : (AppTheme) -> Unit {
    override fun invoke(selection: AppTheme) = Unit
}
