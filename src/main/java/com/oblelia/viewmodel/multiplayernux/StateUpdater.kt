package com.oblelia.viewmodel.multiplayernux

import com.oblelia.ui.multiplayernux.MultiplayerNuxUiState

/**
 * Function object that updates the NuxViewModel's state.
 *
 * @param viewModel the NuxViewModel whose state will be modified.
 */
class StateUpdater(
    private val viewModel: NuxViewModel,
) {
    suspend operator fun invoke(state: MultiplayerNuxUiState) {
        // Replaces the whole state rather than merging fields into it.
        viewModel.mutableState.value = state
    }
}
