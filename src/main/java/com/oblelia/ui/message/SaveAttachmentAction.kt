/*
 * Click action that saves one attachment and then closes its expanded state.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import com.oblelia.data.model.chat.Attachment

private class SaveAttachmentAction(
    private val onSave: (Attachment) -> Unit,
    private val attachment: Attachment,
    private val expandedState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        onSave(attachment)
        // Runs only after onSave returns, so if onSave throws, expandedState stays true.
        expandedState.value = false
    }
}
