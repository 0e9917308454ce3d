/*
 * Starts sharing a message in three steps: it dismisses the dialog, sends a selection event for
 * the message as a bot message, then switches the chat into the SHARING selection state.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatMessageState
import com.oblelia.ui.chat.MessageChatEvent
import com.oblelia.ui.chat.SelectionStateChatEvent

class ShareMessageAction(
    private val onDismissRequest: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val messageModel: MessageModel,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest.invoke()
        // The selection event is sent before the state event, so receivers get the selected
        // message before the state changes. isBot is always true here.
        onChatEvent.invoke(
            MessageChatEvent(
                message = messageModel,
                isSelected = true,
                isBot = true,
            ),
        )
        onChatEvent.invoke(
            SelectionStateChatEvent(ChatMessageState.SHARING),
        )
    }
}
