package com.oblelia.ui.explore

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblelia.viewmodel.explorebots.ExploreViewModel

class ExploreEventCollector(
    private val exploreViewModel: ExploreViewModel,
    private val onNavigate: (ScreenEvent) -> Unit,
    private val goToBot: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) {
    /**
     * Every value from combinedBots goes to the navigation, bot, keyboard and focus callbacks: a bot
     * opens it, a cleared search hides the keyboard and drops the focus, back and navigate leave.
     */
    suspend fun collect() {
        exploreViewModel.combinedBots.collect { event ->
            when (event) {
                is BotNameEvent -> goToBot(event.botName)
                ClearSearchEvent -> { keyboardController?.hide(); focusManager.clearFocus() }
                ExploreBackEffect, ExploreNavigationEffect -> onNavigate(ScreenEvent)
            }
        }
    }
}
