package com.oblelia.ui.settings

/** The settings view model under the name SettingsEventForwardLambda uses: [SettingsBaseViewModel]. */
internal typealias SettingsInputViewModel = SettingsBaseViewModel

/** The effect that asks the settings screen showing it to go back (SettingsEventForwardLambda). */
internal object NavigateBackEffect
