/*
 * Builds the chat list screen from one shared modal state. ChatListContent gets remembered
 * wrappers around that state, its current value, an event handler and the list callback. Five
 * overlays then share one state lambda and one points-data object.
 */
package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import com.oblelia.navigation.NavigationDestination
import com.oblelia.viewmodel.chat.ChatViewModel
import composables.ChatListContent

@Composable
@NonRestartableComposable
fun ChatListScreenLambda(
    chatViewUiState: State<ChatModalState>,
    canRemoveFromBotList: Boolean,
    onChatListEvent: (ChatEvent) -> Unit,
    onNavigate: (NavigationDestination) -> Unit,
    chatViewModel: ChatViewModel,
    context: Context,
    focusManager: FocusManager
) {
    // The two state wrappers are rebuilt only when a different State holder is passed in, but the
    // event handler is built anew on every composition.
    ChatListContent(
        remember(chatViewUiState) { ViewerWrapperAdapter(chatViewUiState) },
        remember(chatViewUiState) { SuccessState(chatViewUiState) },
        remember(canRemoveFromBotList) { SignupState(canRemoveFromBotList) },
        chatViewUiState.value,
        ChatEventHandler(
            onNavigate,
            chatViewModel,
            context,
            focusManager
        ), onChatListEvent
    )
    val livedataLambda = remember(chatViewUiState) { ChatViewStateLambda(chatViewUiState) }
    // Keyed on the view model only, the context is captured when first remembered.
    val data1 = remember(chatViewModel) { MaybeRedeemOrRefreshMessagePointsData(chatViewModel, context) }
    // All five overlays get the same two objects, so they read state from one source and act
    // through one view model.
    ErrorBanner(livedataLambda, data1)
    RatingPrompt(livedataLambda, data1)
    CreateBotDialog(livedataLambda, data1)
    SubscriptionPromptDialog(livedataLambda, data1)
    StatusMessage(livedataLambda, data1)
}
