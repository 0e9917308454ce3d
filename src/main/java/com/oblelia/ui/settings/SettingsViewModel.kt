package com.oblelia.ui.settings

import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.util.MappedStateFlow
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingsViewModel(val settingsRepository: SettingsRepository) : BaseViewModel() {

    /**
     * Null until a phone result arrives. Writes here reach defaultState as the error text of a
     * PhoneNumberResult.Error.
     */
    val mutableUiState = MutableStateFlow<PhoneNumberResult?>(null)
    private val uiState: MappedStateFlow<PhoneNumberResult?, UiState> =
        MappedStateFlow(mutableUiState) { EmailStateConstructorRef((it as? PhoneNumberResult.Error)?.message) }

    override fun defaultState(): StateFlow<UiState> = uiState
}
