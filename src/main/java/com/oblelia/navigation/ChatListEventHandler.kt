/*
 * Routes chat-list events: the view model gets the first chance at each one, and only events it
 * reports as unhandled reach the supplied callback.
 */
package com.oblelia.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import com.oblelia.ui.chat.list.ChatListErrorItem
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.viewmodel.chat.ChatHistoryViewModel

class ChatListEventHandler(
    private val chatHistoryViewModel: ChatHistoryViewModel,
    private val context: Context,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val botIdDelegate: MutableState<Long?>
) : (ChatListEvent) -> Unit {
    override fun invoke(event: ChatListEvent) {
        // An error item clears the selected bot id before dispatch, whether or not the view model
        // then handles the event.
        if (event is ChatListErrorItem) {
            botIdDelegate.value = null
        }
        // Events the view model does not handle itself are passed on.
        if (!chatHistoryViewModel.handleEvent(context, event)) {
            onChatListEvent.invoke(event)
        }
    }
}
