/*
 * Replaces the bot selector flow with the repository's search results for the term.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.flow.update

fun ChatViewModel.applySearch(searchTerm: String) {
    val botFlow = chatDraftRepository.search(searchTerm)
    _uiState.update { state ->
        if (state is ChatSuccessState) {
            state.copy(botSelectorFlow = botFlow)
        } else {
            // Non-success states pass through unchanged.
            state
        }
    }
}
