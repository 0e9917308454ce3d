/*
 * Reconciles the selected bot with pendingBots under the view model's monitor, which
 * ViewStateBuilder also holds. It writes only when the ordered ids of pendingBots and bots differ.
 * It then stores the chosen bot, the keep flag, and the pending list plus maxMentionedBots through
 * a compare-and-set loop.
 */
package com.oblelia.viewmodel.home

import com.oblelia.ui.home.LoadedHomeUiState

class SelectionSyncer(private val viewModel: HomeViewModel) {
    suspend fun sync() {
        synchronized(viewModel) {
            val currentState = viewModel.currentBotState() ?: return
            var selectedBot = currentState.selectedBot
            // This is keepSelectedBot. When it is true, the current selection is preserved instead
            // of being reset to the first pending bot.
            val isAlreadyDeleted = currentState.keepSelectedBot
            val pendingBotsList = viewModel.pendingBots.toMutableList()
            val pendingIds = viewModel.pendingBots.map { it.botId }
            val activeBots = viewModel.bots
            val activeIds = activeBots.map { it.botId }
            // Only update the state when the bot ids differ.
            if (pendingIds != activeIds) {
                if (isAlreadyDeleted) {
                    val matchedBot = viewModel.pendingBots.find { it.botId == selectedBot.botId }
                    if (matchedBot != null) {
                        selectedBot = matchedBot
                    } else {
                        // A kept bot that is absent from the pending list is appended so it stays
                        // selectable.
                        pendingBotsList.add(selectedBot)
                    }
                } else {
                    // Without a kept selection the first pending bot wins. An empty pending list
                    // returns and leaves the state untouched.
                    selectedBot = pendingBotsList.firstOrNull() ?: return
                }
                val uiStateFlow = viewModel.uiState
                while (true) {
                    val updatedState = uiStateFlow.value
                    val nextState = if (updatedState is LoadedHomeUiState) {
                        updatedState.copy(
                            selectedBot = selectedBot,
                            keepSelectedBot = isAlreadyDeleted,
                            availableBots = pendingBotsList.plus(viewModel.maxMentionedBots)
                        )
                    } else {
                        updatedState
                    }
                    if (uiStateFlow.compareAndSet(updatedState, nextState)) break
                }
            }
        }
    }
}
