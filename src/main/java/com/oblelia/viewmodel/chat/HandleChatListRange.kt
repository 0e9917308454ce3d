/*
 * Deletes chats between the event's minValue and maxValue and shows a toast with the outcome. On
 * success it calls onStart and emits a keyed item for minValue; otherwise it calls onEnd.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import android.widget.Toast
import com.oblelia.R
import com.oblelia.ui.chat.list.ChatListKeyedItem
import com.oblelia.ui.chat.list.ChatListRangeItem

suspend fun ChatHistoryViewModel.handleChatListRange(
    event: ChatListRangeItem,
    context: Context
) {
    // True means the deletion succeeded and selects the success message.
    val isAvailable =
        chatsRepository.deleteChat(event.minValue, event.maxValue)
    val message = if (isAvailable) {
        context.getString(R.string.chat_deletion_succeeded)
    } else {
        context.getString(R.string.chat_deletion_failed)
    }
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    if (isAvailable) {
        // The toast is always shown before either callback runs.
        event.onStart()
        events.send(ChatListKeyedItem(event.minValue))
    } else {
        event.onEnd()
    }
}
