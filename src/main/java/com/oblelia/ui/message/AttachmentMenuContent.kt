/*
 * Holds every argument AttachmentMenu needs and draws that menu when invoked as composable
 * content. Whether it shows is fixed by expanded at construction, so a new value needs a new
 * instance.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblelia.data.model.chat.Attachment
import widgets.AttachmentMenu

internal class AttachmentMenuContent(
    private val modifier: Modifier,
    private val expanded: Boolean,
    private val attachment: Attachment,
    private val onSave: () -> Unit,
    private val onAttach: () -> Unit,
    private val onDismissRequest: () -> Unit,
    private val onVideoCopyURL: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so this order must follow AttachmentMenu's parameters.
        AttachmentMenu(
            modifier,
            expanded,
            attachment,
            onSave,
            onAttach,
            onDismissRequest,
            onVideoCopyURL,
        )
    }
}
