/*
 * Starts deleting a message by dismissing the current dialog, then sending a MessageChatEvent for
 * the message and switching selection state to DELETING.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatMessageState
import com.oblelia.ui.chat.MessageChatEvent
import com.oblelia.ui.chat.SelectionStateChatEvent

/**
 * Stable action that starts the delete-message selection flow.
 */
internal class DeleteMessageAction(
    private val onDismissRequest: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val messageModel: MessageModel
) : () -> Unit {
    override fun invoke() {
        // The dismiss runs before either event is sent, and the message event precedes the state
        // change.
        onDismissRequest()
        onChatEvent(MessageChatEvent(messageModel, true, false))
        onChatEvent(SelectionStateChatEvent(ChatMessageState.DELETING))
    }
}
