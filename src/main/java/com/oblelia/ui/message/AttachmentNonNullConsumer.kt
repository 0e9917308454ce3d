package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment

/**
 * Stable no-op consumer for a non-null attachment.
 */
internal object AttachmentNonNullConsumer : (Attachment) -> Unit {
    /**
     * Ignores the attachment; use where a callback is required but unused.
     */
    override fun invoke(attachment: Attachment) = Unit
}
