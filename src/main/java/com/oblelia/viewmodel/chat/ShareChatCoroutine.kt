/*
 * Dismisses the open modal, looks up a message in the message database, and feeds two events back
 * through handleEvent to start sharing it.
 */
package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.data.repository.MessageSelector
import com.oblelia.data.repository.MessagesRepositoryImpl
import com.oblelia.ui.chat.ChatMessageState
import com.oblelia.ui.chat.MessageChatEvent
import com.oblelia.ui.chat.SelectionStateChatEvent

internal suspend fun ChatViewModel.shareChatCoroutine(context: Context) {
    dismissModal()
    // The lookup uses MessageSelector.notLastFilter as its predicate. If nothing matches, the
    // function returns with the modal already dismissed and no sharing started.
    val message = (messagesRepository as MessagesRepositoryImpl).getDatabase().findMessage { MessageSelector.notLastFilter(it) as Boolean } ?: return
    handleEvent(context, SelectionStateChatEvent(ChatMessageState.SHARING))
    handleEvent(context, MessageChatEvent(message, true, true))
}
