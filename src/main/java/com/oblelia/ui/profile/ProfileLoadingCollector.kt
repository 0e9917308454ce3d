package com.oblelia.ui.profile

import kotlinx.coroutines.flow.update

/**
 * ProfileLoadingCollector
 *
 * Shows the loading view and sets up the created and followed bot flows for the profile's handle.
 */
class ProfileLoadingCollector(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val handle = viewModel.handle
        // Both paged flows are built before any profile data arrives. The handle is passed as it
        // is, even when null.
        viewModel.mutableUiState.update {
            it.copy(
                shouldShowLoadingView = true,
                createdBots = viewModel.getPagedFlow(handle, isBot = true),
                followeeBots = viewModel.getPagedFlow(handle, isBot = false)
            )
        }
    }
}
