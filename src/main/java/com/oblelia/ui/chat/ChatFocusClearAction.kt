/*
 * Runs the shared handleChatEvent path for a dismissed modal, passing along the context, focus
 * manager, view model and navigation callback captured here.
 */
package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.oblelia.navigation.NavigationDestination
import com.oblelia.viewmodel.chat.ChatViewModel

class ChatFocusClearAction(
    val onNavigate: Function1<NavigationDestination, Unit>,
    val chatViewModel: ChatViewModel,
    val context: Context,
    val focusManager: FocusManager
) : Function0<Unit> {

    override fun invoke() {
       // Each call sends the same ChatModalDismissedEvent singleton, so handleChatEvent decides
       // what clearing or navigating follows.
       handleChatEvent(context,focusManager,  ChatModalDismissedEvent.INSTANCE, chatViewModel, onNavigate)
    }

}
