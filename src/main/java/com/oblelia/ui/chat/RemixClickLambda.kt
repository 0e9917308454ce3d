/*
 * Sends the remix text and the latest message's Attachment items to onRemixClick. A null or
 * non-ChatMessage latest message makes the cast throw.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

class RemixClickLambda(
    private val latestMessage: MessageModel?,
    private val remixText: String,
    private val onRemixClick: Function2<String, List<Attachment>, Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        onRemixClick(remixText, (latestMessage as ChatMessage).attachments.value.filterIsInstance<Attachment>())
    }
}
