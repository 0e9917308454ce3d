/*
 * Composable function object that shows UserSettingsSection with the stored viewer info and the
 * add-email navigation callback.
 */
package com.oblelia.ui.settings

import accountui.UserSettingsSection
import androidx.compose.runtime.Composable

class UserSettingsLambda(
    private val userSettings: SettingsViewerInfo,
    private val onNavigateToAddEmail: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        UserSettingsSection(userSettings, onNavigateToAddEmail)
    }

}
