package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.SettingsScreen

// Recomposes the settings screen with the flags it was last called with.
class SettingsScreenLambda(
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of changed forces SettingsScreen to recompose rather than skip.
        SettingsScreen(composer, updateChangedFlags(changed or 1))
    }
}
