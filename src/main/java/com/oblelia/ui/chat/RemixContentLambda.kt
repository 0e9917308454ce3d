/*
 * Composes RemixOptions from the remix text and the latest message's attachments. A
 * RemixClickLambda built over the same captured values serves as its click handler.
 */
package com.oblelia.ui.chat

import composables.RemixOptions
import androidx.compose.runtime.Composer
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel

class RemixContentLambda(
    private val latestMessage: MessageModel?,
    private val remixText: String,
    private val onRemixClick: Function2<String, List<Attachment>, Unit>
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Nothing changed and the composer allows skipping
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Unlike the click handler, this passes the attachments holder itself rather than its
            // current value. The cast throws on null or a non-ChatMessage.
            RemixOptions(
                remixText, (latestMessage as ChatMessage).attachments, RemixClickLambda(
                    latestMessage, remixText, onRemixClick
                ), p1, 64
            )
        }
    }
}
