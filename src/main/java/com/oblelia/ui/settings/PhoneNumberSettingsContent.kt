/*
 * Composable that passes the viewer's settings and the add-or-update phone navigation callback
 * straight to SettingsContent and adds no layout of its own.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import ag.SettingsContent

@Composable
private fun PhoneNumberSettingsContent(
    userSettings: SettingsViewerInfo,
    onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit,
) {
    SettingsContent(
        userSettings = userSettings,
        onNavigateToAddOrUpdatePhoneNumber = onNavigateToAddOrUpdatePhoneNumber,
    )
}
