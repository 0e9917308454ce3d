/*
 * Click action that hands the one captured attachment to the attachment click handler on every
 * call.
 */
package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment

class AttachmentClickAction2(
    private val onAttachmentClick: (Attachment) -> Unit,
    private val messageAttachmentModel: Attachment,
) : () -> Unit {
    override fun invoke(): Unit {
        onAttachmentClick(messageAttachmentModel)
    }
}
