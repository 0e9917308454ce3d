package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.theme.AppTheme

internal class ThemeSelectorRecomposeLambda(
    private val changed: Int,
    private val onThemeSelect: (AppTheme) -> Unit
) : (Composer, Int) -> Unit {
    
    // Restarts the theme selector with the flags of its first call.
    override operator fun invoke(composer: Composer, unused: Int) {
        // Setting bit 0 of the saved flags makes this restart run instead of being skipped.
        ThemeSelectionSection.ThemeSelector(onThemeSelect, composer, updateChangedFlags(changed or 1))
    }
}
