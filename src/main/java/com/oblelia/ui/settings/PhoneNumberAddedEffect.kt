package com.oblelia.ui.settings

/**
 * The phone-number code check of ui.settings.SettingsViewModel, under the name its add-number
 * callbacks (DismissErrorLambda, EmailChangedLambda) give it.
 */
typealias SettingsFormViewModel = SettingsViewModel

/** One-time effect: the added phone number's code was accepted, so the code screen may close. */
object DismissErrorEvent
