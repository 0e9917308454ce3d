/*
 * Configures the full image viewer modal from an image URL and two callbacks for saving and
 * sharing the image. Callers can also build it through the companion invoke, whose two callback
 * parameters fill the constructor's in order. Equality and hashing cover the URL and both
 * callbacks.
 */
package com.oblelia.ui.components.modals


class ImageViewerModal(
    val imageUrl: String,
    val imageSaveCallback: () -> Unit,
    val imageShareCallback: () -> Unit
) : ModalConfig(null, null, false, false, true, null, 0) {
    companion object {
        /**
         * As the chat's view model builds it (showChatEventModal): its onShare sends the image's
         * save event (ImageAttachmentEvent) and its onDownload the share event (ImageUrlEvent).
         */
        operator fun invoke(imageUrl: String, onShare: () -> Unit, onDownload: () -> Unit) =
            ImageViewerModal(imageUrl, onShare, onDownload)
    }


    override fun toString(): String {
        return "ImageViewer(imageUrl=$imageUrl, imageSaveCallback=$imageSaveCallback, imageShareCallback=$imageShareCallback)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewerModal) return false

        if (imageUrl != other.imageUrl) return false
        // Callbacks compare by their own equals, so a modal recreated with fresh lambdas is
        // unequal even when the URL is the same.
        if (imageSaveCallback != other.imageSaveCallback) return false
        if (imageShareCallback != other.imageShareCallback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + imageSaveCallback.hashCode()
        result = 31 * result + imageShareCallback.hashCode()
        return result
    }
}
