/*
 * Passes the view model, both navigation callbacks, the attachment opener and the list event
 * callback straight to ChatScreen in the same order. Being non-restartable, it recomposes only as
 * part of its caller.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import com.oblelia.navigation.NavigationDestination
import com.oblelia.viewmodel.chat.ChatViewModel

@Composable
@NonRestartableComposable
fun ChatScreenContentLambda(
    chatViewModel: ChatViewModel,
    onNavigate: (NavigationDestination) -> Unit,
    onNavigateToSubscriptionGraph: (Any, Any) -> Unit,
    onOpenAttachment: (AttachmentItem) -> Unit,
    onChatListEvent: (ChatListEvent) -> Unit
) {
    ChatScreen(
        chatViewModel,
        onNavigate,
        onNavigateToSubscriptionGraph,
        onOpenAttachment,
        onChatListEvent
    )
}
