package com.oblelia.ui.settings

import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.util.MappedStateFlow
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SettingsViewModel(val settingsRepository: SettingsRepository) : BaseViewModel() {

    /**
     * Null until a phone result arrives. Writes here reach defaultState through the
     * EmailStateConstructorRef mapping.
     */
    val mutableUiState = MutableStateFlow<PhoneNumberResult?>(null)
    private val uiState: MappedStateFlow<PhoneNumberResult?, SettingsUiState> =
        MappedStateFlow(mutableUiState, EmailStateConstructorRef.INSTANCE)

    override val defaultState: StateFlow<SettingsUiState> = uiState
}
