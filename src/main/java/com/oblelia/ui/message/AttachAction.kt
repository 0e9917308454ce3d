/*
 * Wraps an attach callback as a no-argument action that passes the stored attachment and then sets
 * the context-menu flag to false.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import com.oblelia.data.model.chat.Attachment

internal class AttachAction(
    private val onAttach: (Attachment) -> Unit,
    private val messageAttachmentModel: Attachment,
    private val showContextMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onAttach(messageAttachmentModel)
        showContextMenu.value = false
    }
}
