/*
 * Replaces the chat inside a loaded home state, using a compare-and-set retry loop so that a
 * concurrent write to the state flow is not overwritten.
 */
package com.oblelia.viewmodel.home

import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.home.LoadedHomeUiState

class ChatStateUpdater(private val viewModel: HomeViewModel) {
    suspend fun update(chat: ChatItemModel) {
        val uiStateFlow = viewModel.uiState
        while (true) { 
            val currentState = uiStateFlow.value
            val updateList = if (currentState is LoadedHomeUiState) {
                currentState.copy(chat = chat) 
            } else {
                // A state that is not loaded is written back unchanged, so the compare-and-set
                // still succeeds and the loop ends.
                currentState
            }
            if (uiStateFlow.compareAndSet(currentState, updateList)) return 
        }
    }
}
