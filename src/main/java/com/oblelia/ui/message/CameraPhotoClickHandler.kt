/*
 * Click callback that reports the camera-photo attachment type through the supplied event on each
 * invocation.
 */
package com.oblelia.ui.message

private class CameraPhotoClickHandler(private val onAttachmentTypeClickedEvent: AttachmentTypeClickedEvent) :
    () -> Unit {
    override fun invoke() {
        onAttachmentTypeClickedEvent(
            AttachmentMessage.CAMERA_PHOTO
        )
    }
}
