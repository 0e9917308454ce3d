/*
 * Keeps WebView visibility and nonce in SavedStateHandle so they survive recreation, and merges
 * them with the viewer's Apple OAuth state into a LoginUiState flow.
 */
package com.oblelia.ui.login

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.login.LoginModel
import com.oblelia.data.repository.ViewerStateModelImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Keeps the WebView visibility and nonce in the saved state and combines them with the viewer state into
 * [LoginUiState].
 */
class LoginViewModel2(
    val application: Application,
    val savedStateHandle: SavedStateHandle,
    val loginRepository: LoginModel,
    viewerStateRepository: ViewerStateRepository,
) : BaseViewModel() {
    /**
     * This key must match the one written in setWebViewVisible; the flag starts as false.
     */
    private val webViewVisible = savedStateHandle.getStateFlow("webViewVisible", false)
    val nonce = savedStateHandle.getStateFlow("nonce", "")
    /**
     * The OAuth state is null whenever the viewer state is not a ViewerStateModelImpl; Eagerly
     * starts collecting at construction, with null as the first value.
     */
    val uiState = combineStates(
        webViewVisible,
        nonce,
        viewerStateRepository.state.map { (it as? ViewerStateModelImpl)?.appleOauthState }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null),
        LoginStateFactory,
    )

    fun setWebViewVisible(visible: Boolean) {
        // Writing this key updates the flow returned by getStateFlow, which feeds uiState.
        savedStateHandle["webViewVisible"] = visible
    }

    companion object
}
