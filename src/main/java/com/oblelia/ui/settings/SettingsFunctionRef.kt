/*
 * Gathers several view-model callbacks behind one function type. An integer fixed at construction
 * chooses which flags are reset and which coroutine, if any, is launched. Each branch casts the
 * receiver to the view model type it expects.
 */
package com.oblelia.ui.settings

import androidx.lifecycle.viewModelScope
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

// Bound view-model action, selected by [kind].
internal class SettingsFunctionRef(
    private val kind: Int,
    private val receiver: BaseViewModel,
) : () -> Unit {
    override fun invoke() {
        // The receiver must match the kind: kinds 0 to 3 need SettingsViewModel2, kinds 4 and 5
        // need AccountDeletionViewModel, kind 6 needs EmailSettingsViewModel, and any other value
        // needs SettingsViewModel; a mismatch throws ClassCastException.
        when (kind) {
            // isSending is cleared before observeSettings is launched, so the flag is already
            // false while settings are observed.
            0 -> {
                val viewModel = receiver as SettingsViewModel2
                viewModel.isSending.value = false

                viewModel.viewModelScope.launch {
                    observeSettings(viewModel)
                }
            }
            1 -> (receiver as SettingsViewModel2).isSending.value = false
            2 -> (receiver as SettingsViewModel2).isLoading.value = false
            3 -> (receiver as SettingsViewModel2).isLoading.value = false
            // Hides the confirmation dialog and shows the error dialog in one step, then runs
            // LoadSettingsCoroutine in viewModelScope.
            4 -> {
                val viewModel = receiver as AccountDeletionViewModel
                viewModel.confirmDialogVisible.value = false
                viewModel.errorDialogVisible.value = true

                viewModel.viewModelScope.launch {
                    LoadSettingsCoroutine(viewModel)()
                }
            }
            5 -> (receiver as AccountDeletionViewModel).confirmDialogVisible.value = false
            // addEmailCoroutine2 passes kind 6 to the repository, where it resets the email
            // uiState to null.
            6 -> (receiver as EmailSettingsViewModel).uiState.value = null
            else -> (receiver as SettingsViewModel).mutableUiState.value = null
        }
    }
}
