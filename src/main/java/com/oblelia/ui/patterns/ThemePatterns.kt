package com.oblelia.ui.patterns

import com.oblelia.ui.theme.AppTheme

/** The theme choices of the settings as ThemeWrapper takes them. */
object ThemePatterns {
    /** Dark for DARK, light for LIGHT, null (the device's) for SYSTEM. */
    fun fromTheme(theme: AppTheme): Boolean? = when (theme) {
        AppTheme.DARK -> true
        AppTheme.LIGHT -> false
        AppTheme.SYSTEM -> null
    }
}
