package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.oblelia.ui.patterns.LocalFocusRequester
import com.oblelia.gating.PoeGatingRoot
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.chat.appbar.ChatAppBarTitleContent
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.viewmodel.chat.ChatViewModel

/**
 * The chat screen's top bar ([ChatScreen]'s): the chat's app bar ([ChatAppBarTitleContent]; its back
 * button navigates back).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatListScreen(state: ChatModalState, onNavigate: (NavigationDestination) -> Unit, onEvent: (ChatEvent) -> Unit) {
    ChatAppBarTitleContent(state, TopAppBarDefaults.topAppBarColors(), onEvent, state as? ChatSuccessState, PoeGatingRoot.current(), remember(onNavigate) { NavigateLambda(onNavigate) })
}

/**
 * The chat screen's content ([ChatScreen]'s) over the view model's state once loaded: the loaded chat
 * ([ChatSuccessContent]: the messages, the banners over the input, the input bar; the screen's focus
 * requester for its input). The view model hands each change of the
 * message list to its screen and waits until it is taken (the list itself scrolls to a new message
 * of the viewer's, ChatMessages). The events go through the chat's event router ([handleChatEvent]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ChatStateContent(
    uiState: ChatModalState,
    showEmptyState: Boolean,
    onChatListEvent: (ChatListEvent) -> Unit,
    viewModel: ChatViewModel,
    onNavigate: (NavigationDestination) -> Unit,
    context: Context,
    focusManager: FocusManager,
) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        viewModel.navigationResult.collect {}
    }
    val successState = uiState as? ChatSuccessState ?: return
    val onEvent = remember(viewModel, context, focusManager, onNavigate) { ChatEventHandler(onNavigate, viewModel, context, focusManager) }
    val pelviVelState = successState.pelviVelState
    CompositionLocalProvider(LocalFocusRequester provides remember { FocusRequester() }) {
        ChatSuccessContent(
            successState,
            PoeGatingRoot.current().enableDeletedPrivateBotsV2,
            pelviVelState,
            onEvent,
            { pelviVelState.balanceTooltipText.orEmpty() },
            { successState.canPurchaseAppOnOtherPlatform },
            { successState.viewerHasActiveSubscription },
            { successState.canRemoveFromBotList },
            { _, _ -> onEvent(BotFollowToggledEvent(pelviVelState.botId)) },
            { onEvent(ShareBotClickedEvent(it, pelviVelState.botId)) },
            { _, canRemove -> onEvent(PelviVelStateEvent2(pelviVelState, canRemove)) },
            { onEvent(SwitchBotEvent(pelviVelState.displayName)) },
            onChatListEvent,
            scope,
        )
    }
}
