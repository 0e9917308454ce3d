package com.oblelia.ui.components.modals

import com.oblelia.viewmodel.chat.OpenChatEventAction
import com.oblelia.viewmodel.chat.OpenChatEventDetailsAction

/**
 * Shown fullscreen with no title. Equality and hash cover the URL and both callbacks.
 */
class ImageViewerModal(
    val imageUrl: String,
    val imageSaveCallback: OpenChatEventAction,
    val imageShareCallback: OpenChatEventDetailsAction
) : ModalConfig(null, null, false, false, true, null, 0) {

    override fun toString(): String {
        return "ImageViewer(imageUrl=$imageUrl, imageSaveCallback=$imageSaveCallback, imageShareCallback=$imageShareCallback)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewerModal) return false

        if (imageUrl != other.imageUrl) return false
        if (imageSaveCallback != other.imageSaveCallback) return false
        if (imageShareCallback != other.imageShareCallback) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the URL, then save, then share, each step as 31 * result + next.
        var result = imageUrl.hashCode()
        result = 31 * result + imageSaveCallback.hashCode()
        result = 31 * result + imageShareCallback.hashCode()
        return result
    }
}
