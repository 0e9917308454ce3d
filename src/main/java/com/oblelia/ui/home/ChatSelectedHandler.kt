/*
 * Turns each selected attachment into an AttachmentAction and sends it to onHomeEvent.
 */
package com.oblelia.ui.home

import com.oblelia.data.model.chat.Attachment

internal class ChatSelectedHandler(private val onHomeEvent: (HomeEvent) -> Unit) : (Attachment) -> Unit {
    @Override()
    public override fun invoke(attachment: Attachment) {
        onHomeEvent(AttachmentAction(attachment))
    }
}
