package com.oblelia.viewmodel.home

import com.oblelia.ui.home.LoadedHomeUiState
import kotlinx.coroutines.flow.update

/**
 * Searches for bots by search term.
 * 
 * @param searchTerm The search term.
 */
suspend fun HomeViewModel.searchBotsSuspend(searchTerm: String) {
    // Built outside update, because the update lambda may rerun on contention.
    val searchFlow = featureFlagRepository.search(searchTerm)
    
    // Only a loaded state takes the results; others stay as they are.
    uiState.update { currentState ->
        when (currentState) {
            is LoadedHomeUiState -> currentState.copy(
                searchFlow = searchFlow,
                isSearchLoading = false
            )
            else -> currentState
        }
    }
}
