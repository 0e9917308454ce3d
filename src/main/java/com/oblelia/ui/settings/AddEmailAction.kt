/*
 * Zero-argument callback that, when invoked, starts SubmitEmailCoroutine for the stored email in
 * the view model's coroutine scope.
 */
package com.oblelia.ui.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class AddEmailAction(
    private val viewModel: SettingsBaseViewModel,
    private val email: String
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = SubmitEmailCoroutine(viewModel, email))
    }
}
