package com.oblelia.ui.followee

import kotlinx.coroutines.flow.update

/**
 * copy keeps shouldShowErrorView and followees as they were. Only the loading flag changes.
 */
class FolloweeStateUpdater(private val viewModel: FolloweeViewModel) {
    suspend fun run() {
        // Switches the UI into the loading state.
        viewModel.state.update { it.copy(shouldShowLoadingView = true) }
    }
}
