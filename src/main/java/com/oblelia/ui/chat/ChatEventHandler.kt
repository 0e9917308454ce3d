/*
 * Adapts handleChatEvent into a (ChatEvent) -> Unit callback. The navigation callback, view model,
 * context and focus manager are fixed at construction, so each call supplies only the event.
 */
package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.oblelia.navigation.NavigationDestination
import com.oblelia.viewmodel.chat.ChatViewModel

internal class ChatEventHandler(
    private val onNavigate: (NavigationDestination) -> Unit,
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val focusManager: FocusManager,
) : (ChatEvent) -> Unit {
    override fun invoke(chatEvent: ChatEvent) =
        handleChatEvent(context, focusManager, chatEvent, chatViewModel, onNavigate)
}
