/*
 * Handles a bot chosen from the search selector. It hides the keyboard, looks the bot up by
 * display name, and then either selects that bot or shows the keyboard again before cancelling the
 * bot job. Each state change runs in a compareAndSet retry loop so that concurrent writers are not
 * overwritten.
 */
package com.oblelia.viewmodel.home

import botmapping.toPelviVelModel
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.repository.MentionedBotImpl
import com.oblelia.ui.home.HomeUiEvent
import com.oblelia.ui.home.LoadedHomeUiState
import com.oblelia.ui.home.SearchSelectorBotSelected

suspend fun handleEventEffect(homeViewModel: HomeViewModel, homeEvent: HomeUiEvent) {
    homeViewModel.applySearchSuggestion()
    val mutableStateFlow = homeViewModel.uiState
    do {
        val flowValue = mutableStateFlow.value
        val newFlowValue = if (flowValue is LoadedHomeUiState) {
            flowValue.copy(showKeyboard = false)
        } else flowValue
    } while (!mutableStateFlow.compareAndSet(flowValue, newFlowValue))
    // This cast throws for any other event type, so callers must pass only
    // SearchSelectorBotSelected.
    val string = (homeEvent as SearchSelectorBotSelected).selectedBotDisplayName
    val botByName: MentionedBotModel? =
        (homeViewModel.mentionedBotRepository as MentionedBotImpl).getMentionedBot(string)
    if (botByName != null) {
        // Passing true makes the found bot a pending selection, unlike the reload in
        // applyDetailsUpdate.
        homeViewModel.updateSelectedBot(
            toPelviVelModel(botByName),
            true
        )
    } else {
        // No bot with that name: show the keyboard unless the selected bot is down
        do {
            val loadedUiState = mutableStateFlow.value
            val loadedHomeUiState = if (loadedUiState is LoadedHomeUiState) {
                loadedUiState.copy(showKeyboard = !loadedUiState.selectedBot.isDown)
            } else loadedUiState
        } while (!mutableStateFlow.compareAndSet(loadedUiState, loadedHomeUiState))
    }
    // Runs after either branch, once the selection or keyboard update is done.
    homeViewModel.cancelBotJob()
}
