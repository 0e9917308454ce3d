package com.oblelia.ui.explore

import androidx.compose.material3.v7_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblelia.viewmodel.explorebots.ExploreViewModel

class ExploreEventCollector(
    private val exploreViewModel: ExploreViewModel,
    private val onNavigate: (Any) -> Unit,
    private val goToBot: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) {
    /**
     * Every value from combinedBots goes to a v7_2 collector built from the navigation, bot,
     * keyboard and focus callbacks.
     */
    suspend fun collect() {
        exploreViewModel.combinedBots.collect(
            v7_2(onNavigate, goToBot, keyboardController, focusManager, 1)
        )
    }
}
