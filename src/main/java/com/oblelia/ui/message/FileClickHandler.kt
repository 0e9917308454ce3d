/*
 * Click callback that reports the FILE attachment type to onAttachmentTypeClickedEvent.
 */
package com.oblelia.ui.message

private class FileClickHandler(
    private val onAttachmentTypeClickedEvent: (AttachmentMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAttachmentTypeClickedEvent(AttachmentMessage.FILE)
    }
}
