package com.oblelia.ui.profile

import kotlinx.coroutines.flow.update

/**
 * ProfileErrorCollector
 *
 * Captures the error state of the profile and sets the error view accordingly.
 */
class ProfileErrorCollector(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        // Loading is cleared together with setting the error flag, so this path never leaves both
        // set. Profile data keeps its last values.
        viewModel.mutableUiState.update {
            it.copy(
                shouldShowErrorView = true,
                shouldShowLoadingView = false
            )
        }
    }
}
