/*
 * No-argument action that reports a CAMERA_VIDEO attachment choice to the stored event callback on
 * every call.
 */
package com.oblelia.ui.message

class CameraVideoAttachmentAction(
    private val onAttachmentTypeClickedEvent: (AttachmentMessage) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAttachmentTypeClickedEvent(AttachmentMessage.CAMERA_VIDEO)
    }
}
