/*
 * View model holding a nullable string state that starts as null; uiStateFlow maps it through
 * EmailStateConstructorRef and is returned as the default state.
 */
package com.oblelia.ui.settings

import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.util.MappedStateFlow
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class EmailSettingsViewModel(val repository: SettingsRepository) : BaseViewModel() {

    val uiState = MutableStateFlow<String?>(null)
    val uiStateFlow = MappedStateFlow(uiState, EmailStateConstructorRef)

    override fun defaultState() = uiStateFlow
}
