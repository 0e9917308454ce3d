/*
 * Theme click handler that ignores the chosen theme and changes nothing.
 */
package com.oblelia.ui.settings

import com.oblelia.ui.theme.AppTheme

object ThemeClickLambda : (AppTheme) -> Unit {
    override fun invoke(theme: AppTheme) {}
}
