/*
 * Composable content that lays out the home body box, then the home bottom sheet, then the top
 * bar, all driven by the same handleEvent callback. The body box gets the focus requester through
 * FocusPatterns. The sheet and the bar receive small action objects that forward their user
 * actions to handleEvent.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.oblelia.ui.patterns.FocusPatterns
import com.oblelia.viewmodel.explorebots.ExploreViewModel
import app.graphql.util.LayoutComposables

internal class ComposeFocusContent(
    private val homeUiState: State<HomeState>,
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val exploreViewModel: ExploreViewModel,
    private val loadedStateProvider: () -> Any,
    private val handleEvent: (HomeEvent) -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
) : @Composable() () -> Unit {
    @Composable()
    @Override()
    public override fun invoke() {
        LayoutComposables.ContentBox(FocusPatterns.focusRequester(focusRequester), BotObjectAdapter(homeUiState, keyboardController, handleEvent, exploreViewModel, onChatListEvent))
        // Each action object is remembered without keys. It is built on first composition and
        // keeps the handleEvent seen then. A different handleEvent reaches these objects only
        // after this content leaves composition and enters it again.
        val stringForwarder = remember {
            StringEventForwarder(handleEvent)
        }
        val emitObject = remember {
            EmitObjectEventAction(handleEvent)
        }
        val emitEvent = remember {
            EmitEventAction(handleEvent)
        }
        HomeBottomSheet(loadedStateProvider, stringForwarder, emitObject, emitEvent)
        val emitHandle = remember {
            EmitHandleEventAction(handleEvent)
        }
        HomeTopBar(loadedStateProvider, emitHandle)
    }
}
