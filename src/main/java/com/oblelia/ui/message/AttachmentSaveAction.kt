/*
 * Passes the stored attachment to the save callback, then sets the context-menu flag to false so
 * the menu closes once saving is handed off.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import com.oblelia.data.model.chat.Attachment

internal class AttachmentSaveAction(
    private val onSave: (Attachment) -> Unit,
    private val messageAttachmentModel: Attachment,
    private val showContextMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onSave(messageAttachmentModel)
        showContextMenu.value = false
    }
}
