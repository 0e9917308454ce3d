/*
 * Adapts a list-of-attachments callback into the home-event stream by wrapping the list in an
 * AttachmentsEvent.
 */
package com.oblelia.ui.home

import com.oblelia.data.model.chat.Attachment

class ForwardListEvent(
    private val onHomeEvent: (HomeEvent) -> Unit
) : (List<Attachment>) -> Unit {
    override fun invoke(attachments: List<Attachment>) {
        onHomeEvent(AttachmentsEvent(attachments))
    }
}
