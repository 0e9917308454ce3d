/*
 * Holds ChatListScreen's arguments and its changed flags, so the Compose runtime can rerun the
 * screen with the same inputs when it restarts that scope.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.explore.ExploreEvent
import screens.ChatListScreen

// Restarts the screen on recomposition, with the forced-change bit added to the captured flags.
internal class HomeScreenLambda(
    private val homeUiStateProvider: () -> HomeState,
    private val onHomeEvent: (HomeEvent) -> Unit,
    private val onExploreBotsEvent: (ExploreEvent) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The force argument passed in is not used; ChatListScreen receives only the flags derived
     * from the captured changed value.
     */
    override fun invoke(composer: Composer, force: Int) {
        ChatListScreen(
            homeUiStateProvider,
            onHomeEvent,
            onExploreBotsEvent,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
