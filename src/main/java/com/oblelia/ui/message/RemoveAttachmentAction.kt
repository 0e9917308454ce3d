package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment

/**
 * Stable action that removes an attachment from the current editable list.
 */
internal class RemoveAttachmentAction(
    private val onChange: (List<Attachment>) -> Unit,
    private val attachmentsToShow: List<Attachment>,
    private val messageAttachmentModel: Attachment
) : () -> Unit {
    override fun invoke() {
        // Compares by reference, so equal but distinct attachments stay; if it is absent, every
        // element is kept.
        onChange(attachmentsToShow.filter { it !== messageAttachmentModel })
    }
}
