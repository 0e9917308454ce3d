/*
 * Turns a stored attachment and its save, attach and copy-URL callbacks into composable content
 * for a column, drawing AttachmentDropdown with them when invoked.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.Attachment
import widgets.AttachmentDropdown

internal class AttachmentDropdownContent(
    private val attachment: Attachment,
    private val onSave: () -> Unit,
    private val onAttach: () -> Unit,
    private val onVideoCopyURL: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Arguments are passed by position, so their order must follow AttachmentDropdown's
        // parameters.
        AttachmentDropdown(
            attachment,
            onSave,
            onAttach,
            onVideoCopyURL,
        )
    }
}
