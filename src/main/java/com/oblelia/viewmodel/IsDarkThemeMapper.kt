/*
 * Maps an AppTheme choice to a dark-mode flag and reads the application's current configuration
 * only for SYSTEM, on every call.
 */
package com.oblelia.viewmodel

import android.content.res.Configuration
import com.oblelia.ui.theme.AppTheme

/**
 * Resolves the current dark theme flag from AppTheme and system configuration.
 */
class IsDarkThemeMapper(private val viewModel: ViewerStateViewModel) : (AppTheme) -> Boolean {
    override fun invoke(theme: AppTheme): Boolean {
        return when (theme) {
            AppTheme.LIGHT -> false
            AppTheme.DARK -> true
            AppTheme.SYSTEM -> {
                val config = viewModel.application.resources.configuration
                // Masking keeps only the night bits: uiMode 0x21 (normal type, night yes) gives
                // 0x20, so the result is true.
                val uiMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
                uiMode == Configuration.UI_MODE_NIGHT_YES
            }
        }
    }
}
