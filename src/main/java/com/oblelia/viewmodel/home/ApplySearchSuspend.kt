package com.oblelia.viewmodel.home

import botmapping.toPelviVelModel
import com.oblelia.data.repository.MentionedBotImpl
import com.oblelia.ui.home.LoadedHomeUiState
import kotlinx.coroutines.flow.update

/**
 * Looks up a bot by the search term; selects it if found,
 * otherwise stores the term in the UI state.
 * 
 * @param searchTerm The search term.
 */
suspend fun HomeViewModel.applySearchSuspend(searchTerm: String) {
    // The cast throws if mentionedBotRepository is another type.
    val bot = (mentionedBotRepository as MentionedBotImpl).getMentionedBot(searchTerm)
    
    // A match selects the bot and applies the suggestion; otherwise the term is stored, but only
    // in a loaded state.
    bot?.let { foundBot ->
        updateSelectedBot(toPelviVelModel(foundBot), true)
        applySearchSuggestion()
    } ?: uiState.update { currentState ->
        when (currentState) {
            is LoadedHomeUiState -> currentState.copy(
                searchTerm = searchTerm
            )
            else -> currentState
        }
    }
}
