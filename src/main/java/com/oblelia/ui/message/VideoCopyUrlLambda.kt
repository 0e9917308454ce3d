/*
 * Copies a video attachment's URL through the optional callback and then closes the context menu.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import com.oblelia.data.model.chat.Attachment

/** Composable forward lambda for video URL copy actions */
class VideoCopyUrlLambda(
    private val onVideoCopyURL: ((Attachment) -> Unit)?,
    private val messageAttachmentModel: Attachment,
    private val showContextMenu: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // With no callback nothing happens, and the context menu stays as it was.
        if (onVideoCopyURL != null) {
            onVideoCopyURL(messageAttachmentModel)
            showContextMenu.value = false
        }
    }
}
