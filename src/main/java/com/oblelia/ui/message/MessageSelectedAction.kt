/*
 * Each time it is invoked, sends onChatEvent a MessageUiEvent for the captured message, with null
 * as the event's second argument.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.MessageUiEvent
import kotlin.jvm.internal.Lambda

class MessageSelectedAction(
    val messageModel: MessageModel,
    val onChatEvent: (Any?) -> Unit,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        onChatEvent(MessageUiEvent(messageModel, null))
    }
}
