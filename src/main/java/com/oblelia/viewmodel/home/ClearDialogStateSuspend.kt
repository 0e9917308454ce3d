package com.oblelia.viewmodel.home

import com.oblelia.ui.home.HomeErrorState
import kotlinx.coroutines.flow.update

/**
 * Replaces the UI state with [HomeErrorState].
 */
suspend fun HomeViewModel.clearDialogStateSuspend() {
    // Replaces every state, loaded or not, discarding any loaded data.
    uiState.update { HomeErrorState.instance }
}
