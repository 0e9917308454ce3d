package com.oblelia.ui.settings

import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.util.MappedStateFlow
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class EmailSettingsViewModel(val repository: SettingsRepository) : BaseViewModel() {

    /**
     * Null means there is no result yet, and the actions reset it to null before each request.
     */
    val uiState = MutableStateFlow<Any?>(null)
    override val uiStateFlow = MappedStateFlow(uiState, EmailUiStateMapper)
}
