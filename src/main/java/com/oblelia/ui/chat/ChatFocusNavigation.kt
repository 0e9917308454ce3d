/*
 * Builds a no-argument callback that, when invoked, hands ChatNavigationEvent, the context, focus
 * manager, view model and navigation lambda to handleChatEvent.
 */
package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.oblelia.navigation.NavigationDestination
import com.oblelia.viewmodel.chat.ChatViewModel

private fun chatNavigationAction(
    onNavigate: (NavigationDestination) -> Unit,
    chatViewModel: ChatViewModel,
    context: Context,
    focusManager: FocusManager,
): () -> Unit = {
    handleChatEvent(context, focusManager, ChatNavigationEvent, chatViewModel, onNavigate)
}
