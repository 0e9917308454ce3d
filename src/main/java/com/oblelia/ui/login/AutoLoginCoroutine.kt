package com.oblelia.ui.login

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Launches the automatic login when the repository state enables it and no login is present.
 */
internal suspend fun AutoLoginViewModel.autoLogin(context: Context) {
    val state = loginRepository.currentState()
    // Both conditions are required. Otherwise nothing launches and loginJob keeps its previous
    // value.
    if (state.autoLoginEnabled && !loginStatus.isLoggedIn()) {
        loginJob = viewModelScope.launch(block = AutoLoginBlock(this, context))
    }
}
