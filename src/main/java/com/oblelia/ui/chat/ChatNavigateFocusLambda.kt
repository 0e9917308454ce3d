/*
 * Adapts a single chat event to handleChatEvent, supplying the context, focus manager, view model
 * and navigation callback captured at construction, so callers pass only the event.
 */
package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.oblelia.navigation.NavigationDestination
import com.oblelia.viewmodel.chat.ChatViewModel

class ChatNavigateFocusLambda(
    private val onNavigate: (NavigationDestination) -> Unit,
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val focusManager: FocusManager,
) : (ChatEvent) -> Unit {
    override fun invoke(event: ChatEvent) {
        handleChatEvent(context, focusManager, event, chatViewModel, onNavigate)
    }
}
