/*
 * Menu action that closes the menu and then reports a message-info click carrying the message's
 * code value.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.MessageInfoClickedEvent

class ShareMessageAction2(
    private val onDismissRequest: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val messageModel: MessageModel,
) : () -> Unit {
    override fun invoke(): Unit {
        // The menu is dismissed before the event is sent. The cast below throws when the model is
        // not a ChatMessage.
        onDismissRequest()
        onChatEvent(MessageInfoClickedEvent((messageModel as ChatMessage).messageCode.value))
    }
}
