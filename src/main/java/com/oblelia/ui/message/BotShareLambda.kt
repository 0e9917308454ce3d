/*
 * Each call sends three chat events in a fixed order: the share-button click with botId and
 * message, a switch of the selection state to SHARING, then a MessageChatEvent for the same
 * message.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatMessageState
import com.oblelia.ui.chat.MessageActionBarShareButtonClickedEvent
import com.oblelia.ui.chat.MessageChatEvent
import com.oblelia.ui.chat.SelectionStateChatEvent

/** Composable forward lambda for bot share actions */
class BotShareLambda(
    private val onChatEvent: (SendMessageModelChatEvent) -> Unit,
    private val botId: Long,
    private val message: MessageModel
) : () -> Unit {
    override operator fun invoke() {
        onChatEvent(MessageActionBarShareButtonClickedEvent(botId, message))
        onChatEvent(SelectionStateChatEvent(ChatMessageState.SHARING))
        onChatEvent(MessageChatEvent(message, true, true))
    }
}
