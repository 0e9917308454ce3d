/*
 * Turns a picked attachment into an AttachmentEvent with a null second argument and forwards it.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

internal class ImageSelectedChatEventHandler(
    private val onChatEvent: (ChatEvent) -> Unit,
) : (Attachment) -> Unit {

    override fun invoke(attachment: Attachment) {
        onChatEvent(AttachmentEvent(attachment, null))
    }
}
