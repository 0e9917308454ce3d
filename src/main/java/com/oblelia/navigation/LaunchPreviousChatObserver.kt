/*
 * Watches chat history events and raises a shared flag once an event refers to the previously open
 * chat. The caller owns the flag and reads it.
 */
package com.oblelia.navigation

import androidx.compose.runtime.MutableState
import com.oblelia.ui.chat.list.ChatListKeyedItem
import com.oblelia.viewmodel.chat.ChatHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchPreviousChatObserver(
    chatHistoryViewModel: ChatHistoryViewModel,
    previousChatId: Long?,
    previousChatDeleted: MutableState<Boolean>
) {
    // Collects chat history events in the background without waiting for them
    launch {
        chatHistoryViewModel.eventFlow.collect {
            // Events that are not keyed list items give a null key from the safe cast. The flag is
            // only ever set to true here and never reset, and collection lasts until the receiver
            // scope is cancelled.
            if ((it as? ChatListKeyedItem)?.key == previousChatId) previousChatDeleted.value = true
        }
    }
}
