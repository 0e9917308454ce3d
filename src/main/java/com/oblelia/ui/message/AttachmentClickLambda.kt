package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment

/** Composable click lambda for attachment click events */
class AttachmentClickLambda(
    private val onAttachmentClick: (Attachment) -> Unit,
    private val messageAttachmentModel: Attachment
) : () -> Unit {
    override operator fun invoke() {
        // Uses the attachment captured at construction, not one looked up at click time.
        onAttachmentClick(messageAttachmentModel)
    }
}
