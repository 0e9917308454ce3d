/*
 * Handles a throwable by logging it under the HomeViewModel tag and switching the UI state to
 * HomeErrorState.
 */
package com.oblelia.viewmodel.home

import com.oblelia.data.model.logging.AppLogger
import logging.logError
import com.oblelia.ui.home.HomeErrorState
import kotlinx.coroutines.flow.update

class InitFlowsErrorHandler(
    private val viewModel: HomeViewModel,
) : Function1<Throwable, Unit> {
    override operator fun invoke(e: Throwable) {
        AppLogger.logError("HomeViewModel", "Error in initFlowsForUiState", e)
        // Replaces whatever state was current with the shared HomeErrorState instance.
        viewModel.uiState.update { HomeErrorState.instance }
    }
}
