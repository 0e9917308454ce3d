/*
 * Hands the long-pressed image, if one is selected, to the attach callback and then clears the
 * selection, so a repeated invocation attaches nothing.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import com.oblelia.data.model.chat.Attachment

/**
 * Stable action that attaches the currently selected long-pressed image.
 */
internal class AttachExistingAttachmentAction(
    private val longPressedImage: MutableState<Attachment?>,
    private val onAttachExistingAttachment: (Attachment) -> Unit
) : () -> Unit {
    override fun invoke() {
        longPressedImage.value?.let { onAttachExistingAttachment(it) }
        longPressedImage.value = null
    }
}
