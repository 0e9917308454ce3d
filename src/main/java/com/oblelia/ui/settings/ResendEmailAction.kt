/*
 * Callback that launches addEmail for the stored email in the view model's scope and returns
 * without waiting for it.
 */
package com.oblelia.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ResendEmailAction(
    private val viewModel: SettingsBaseViewModel,
    private val email: String
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.addEmail(email) }
    }
}
