/*
 * Reloads the currently selected bot, if there is one, and then writes the fragment's warning
 * banner type and percent into the loaded UI state. Only after that write succeeds does it refresh
 * the bot modal state.
 */
package com.oblelia.viewmodel.home

import app.chat.MessagePointInfoFragment
import com.oblelia.ui.home.LoadedHomeUiState

suspend fun applyDetailsUpdate(
    homeViewModel: HomeViewModel,
    messagePointInfoFragment: MessagePointInfoFragment
) {
    val currentBotModel = homeViewModel.currentBotState()?.selectedBot
    if (currentBotModel != null) {
        val loadBotForSelectionImpl = HomeViewModel.loadBotForSelection(
            homeViewModel,
            currentBotModel
        )
        // The pending-selection flag is read again here rather than reused from before the load,
        // and a null state counts as false.
        homeViewModel.updateSelectedBot(
            loadBotForSelectionImpl,
            homeViewModel.currentBotState()?.hasPendingSelection == true
        )
    }
    // This loop retries until compareAndSet wins, so a concurrent writer's change is not lost. A
    // state that is not loaded is written back unchanged and still ends the loop.
    while (true) {
        val value = homeViewModel.uiState.value
        val newValue = if (value is LoadedHomeUiState) {
            value.copy(
                subscriptionDetails = Pair(
                    messagePointInfoFragment.warningBannerType,
                    messagePointInfoFragment.warningBannerPercent
                )
            )
        } else value
        if (homeViewModel.uiState.compareAndSet(value, newValue)) {
            HomeViewModel.refreshBotModalState(
                homeViewModel,
                messagePointInfoFragment
            )
            return
        }
    }
}
