package com.oblelia.ui.login

import android.app.Application
import androidx.datastore.core.b0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.login.LoginModel
import com.oblelia.data.repository.ViewerStateModelImpl
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.s2_2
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
     * Kept in SavedStateHandle so the value survives process recreation. Defaults to false.
     */
    private val webViewVisible = savedStateHandle.getStateFlow("webViewVisible", false)
    val nonce = savedStateHandle.getStateFlow("nonce", "")
    /**
     * The third flow starts as null through stateIn, so LoginStateFactory must accept a null OAuth
     * state.
     */
    override val uiState = combineStates(
        webViewVisible,
        nonce,
        b0_2((viewerStateRepository as ViewerStateModelImpl).viewerStateFlow, 18)
            .stateIn(viewModelScope, s2_2.b, null),
        LoginStateFactory,
    )

    fun setWebViewVisible(visible: Boolean) {
        // Writing under this key updates the webViewVisible flow, and through it uiState.
        savedStateHandle["webViewVisible"] = visible
    }

    companion object
}
