package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.SettingsScreen

// Re-runs the settings screen when its recompose scope is invalidated.
class SettingsScreenRecomposer(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest changed bit so the restart recomposes; the force argument is unused.
        SettingsScreen(composer, updateChangedFlags(changed or 1))
    }
}
