/*
 * Publishes a new home state. When no search job exists and the state is loaded, it also applies
 * the search suggestion.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.HomeState
import com.oblelia.ui.home.LoadedHomeUiState

class UiStateConsumer(private val viewModel: HomeViewModel) {
    fun consume(state: HomeState) {
        viewModel.uiState.value = state
        if (viewModel.searchJob == null && state is LoadedHomeUiState) {
            viewModel.applySearchSuggestion()
        }
    }
}
