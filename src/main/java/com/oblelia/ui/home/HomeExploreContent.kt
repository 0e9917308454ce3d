/*
 * Wires the home screen to the home state and the explore view model. It wraps the state and
 * callbacks in remembered adapters, so HomeScreen gets stable objects across recompositions, and
 * routes explore events and empty-list chat items to the view model.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblelia.ui.chat.list.ChatListItem
import com.oblelia.ui.explore.ExploreEvent
import com.oblelia.viewmodel.explorebots.ExploreViewModel

@Composable
fun HomeExploreContent(
    homeUiState: State<HomeState>,
    keyboardController: SoftwareKeyboardController?,
    handleEvent: (HomeEvent) -> Unit,
    exploreViewModel: ExploreViewModel,
    onChatListEvent: (ChatListItem) -> Unit
) {
    // Keyed on the State object itself, so the adapter is rebuilt only when a different State
    // instance is passed in, not when its value changes.
    val homeUiStateProvider = remember(homeUiState) { SearchSuccessState(homeUiState) }
    // Has no keys, so it is created once per composition. Later keyboardController or handleEvent
    // arguments do not replace the captured ones.
    val onEvent = remember { KeyboardHidingEventHandler(keyboardController, handleEvent) }
    val onExploreBotsEvent: (ExploreEvent) -> Unit = remember { { event -> exploreViewModel.onEvent(event) } }
    // Also unkeyed, so the first exploreViewModel and onChatListEvent are kept for the life of
    // this composition.
    val onExploreChatListEvent = remember { ExploreChatListEventHandler(exploreViewModel, onChatListEvent) }
    HomeScreen(
        homeUiStateProvider = homeUiStateProvider,
        onHomeEvent = onEvent,
        onExploreBotsEvent = onExploreBotsEvent,
        onChatListEvent = onExploreChatListEvent
    )
}
