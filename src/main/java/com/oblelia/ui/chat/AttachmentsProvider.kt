/*
 * Wraps a fixed attachment list as a function returning that same list on every call.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.chat.Attachment

/**
 * A provider of attachments.
 */
class AttachmentsProvider(
    private val attachments: List<Attachment>
) : () -> List<Attachment> {
    override fun invoke(): List<Attachment> = attachments
}
