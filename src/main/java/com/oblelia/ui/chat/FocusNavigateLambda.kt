/*
 * Routes every chat event to handleChatEvent together with the captured context, focus manager,
 * view model and navigation callback, so callers can pass a single-argument event handler.
 */
package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.oblelia.viewmodel.chat.ChatViewModel
import com.oblelia.navigation.NavigationDestination

class FocusNavigateLambda(
    private val onNavigate: Function1<NavigationDestination, Unit>,
    private val chatViewModel: ChatViewModel,
    private val context: Context,
    private val focusManager: FocusManager
) : Function1<ChatEvent, Unit> {
    override operator fun invoke(it: ChatEvent) {
        handleChatEvent(context, focusManager, it, chatViewModel, onNavigate)
    }
}
