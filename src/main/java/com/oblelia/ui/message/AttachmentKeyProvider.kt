package com.oblelia.ui.message

import com.oblelia.data.model.chat.Attachment

internal class AttachmentKeyProvider(
    private val attachmentsToShow: List<Attachment>,
) : (Int) -> Int {
    // Item key built from the attachment's hash and its identity hash
    override fun invoke(index: Int) = attachmentsToShow[index].run { 31 * hashCode() + System.identityHashCode(this) }
}
