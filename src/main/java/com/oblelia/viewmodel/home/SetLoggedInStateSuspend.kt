package com.oblelia.viewmodel.home

import com.oblelia.ui.home.LoadedHomeUiState
import kotlinx.coroutines.flow.update

/**
 * Sets the logged-in state.
 * 
 * @param isLoggedIn Whether the user is logged in.
 */
suspend fun HomeViewModel.setLoggedInStateSuspend(isLoggedIn: Boolean) {
    // Only a loaded state is changed; other states pass through, dropping the flag.
    uiState.update { currentState ->
        when (currentState) {
            is LoadedHomeUiState -> currentState.copy(isLoggedIn = isLoggedIn)
            else -> currentState
        }
    }
}
