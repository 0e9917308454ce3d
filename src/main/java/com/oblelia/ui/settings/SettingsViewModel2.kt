/*
 * View model that holds three mutable flows and exposes them merged into one UiState2 flow.
 */
package com.oblelia.ui.settings

import android.app.Application
import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingsViewModel2(
    val application: Application,
    val settingsRepository: SettingsRepository
) : BaseViewModel() {

    /**
     * Both flags start out false.
     */
    val isLoading = MutableStateFlow(false)
    val isSending = MutableStateFlow(false)
    val emailInput = MutableStateFlow("")

    /**
     * Each flow feeds one field: isLoading goes to showErrorDialog, isSending goes to
     * showConfirmationDialog, and emailInput goes to errorMessage.
     */
    val uiState: StateFlow<UiState2> = combineStates(
        isLoading,
        isSending,
        emailInput
    ) { loading, sending, email ->
        UiState2(
            showErrorDialog = loading,
            showConfirmationDialog = sending,
            errorMessage = email
        )
    }

}
