/*
 * Click callback that reports the PHOTO_LIBRARY attachment type to onAttachmentTypeClickedEvent.
 */
package com.oblelia.ui.message

private class PhotoLibraryClickHandler(
    private val onAttachmentTypeClickedEvent: (AttachmentMessage) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAttachmentTypeClickedEvent(AttachmentMessage.PHOTO_LIBRARY)
    }
}
