package com.oblelia.viewmodel.home

import coil.compose.t_2
import com.oblelia.ui.components.modals.YourBots
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow

internal suspend fun HomeViewModel.debounceSearch(query: String) {
    // Wait before searching so fast typing does not start a search per keystroke
    delay(500L)
    val modal = currentBotState()?.modal
    // Only the YourBots modal gets results; any other modal is left unchanged.
    if (modal is YourBots) {
        // An empty query skips the search and gives an empty result flow.
        val results = if (query.length == 0) {
            emptyFlow()
        } else {
            t_2(searchBotsRepository.repository.search(query), 18)
        }
        setModal(modal.copy(botListSearchResultsProvider = BotListResultsSupplier(results)))
    }
}
