package com.oblelia.ui.settings

/**
 * The viewer's contact details the settings screen shows, taken from SettingsInfoQuery's viewer.
 */
data class SettingsViewerInfo(
    val phoneNumber: String?,
    val emailAddress: String?,
    val otherEmailAddresses: List<String>?,
)
