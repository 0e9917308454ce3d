package com.oblelia.viewmodel.home

import androidx.lifecycle.viewModelScope

/**
 * Initializes data for the logged-in state.
 * 
 * Requests the available bots within the view model's scope.
 */
suspend fun HomeViewModel.initLoggedInSuspend() {
    // The label names this caller; the fetch runs in the view model's scope.
    availableBotsRepository.fetchBotsIfEmpty(
        "HomeViewModel:initLoggedIn",
        viewModelScope
    )
}
