/*
 * Click callback that passes its attachment to the attach event, then collapses the menu.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import com.oblelia.data.model.chat.Attachment

private class AttachClickHandler(
    private val onAttach: AttachExistingImageClickEvent,
    private val attachment: Attachment,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onAttach(attachment)
        // Runs only after onAttach returns; if that call throws, expanded stays true.
        expanded.value = false
    }
}
