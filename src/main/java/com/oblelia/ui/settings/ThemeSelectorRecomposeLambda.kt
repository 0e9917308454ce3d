package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.theme.AppTheme
import com.oblelia.ui.util.compose

internal class ThemeSelectorRecomposeLambda(
    private val changed: Int,
    private val onThemeSelect: (AppTheme) -> Unit
) : (Composer, Int) -> Unit {
    
    // Restarts the theme selector in the composition of the composer it is given.
    override operator fun invoke(composer: Composer, unused: Int) {
        composer.compose { ThemeSelectionSection.ThemeSelector(onThemeSelect) }
    }
}
