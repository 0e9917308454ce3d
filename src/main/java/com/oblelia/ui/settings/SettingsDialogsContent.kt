/*
 * Shows SettingsDialog with a string resource as its message; dismissing it runs
 * SettingsFunctionRef kind 3, which sets the view model's isLoading to false.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ag.SettingsDialog
import com.oblelia.R

@Composable
private fun SettingsDialogsContent(viewModel: SettingsViewModel2) {
    SettingsDialog(
        errorMessage = stringResource(R.string.payment_refresh_success),
        onDismissAll = SettingsFunctionRef(3, viewModel),
    )
}
