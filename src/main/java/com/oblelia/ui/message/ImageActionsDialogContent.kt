/*
 * Captures every argument for ImageActionsDialog at construction and renders that dialog with them
 * when invoked as composable content.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import composables.ImageActionsDialog
import com.oblelia.data.repository.MessageModel

/**
 * Stable content wrapper that renders the ImageActionsDialog entry point.
 */
internal class ImageActionsDialogContent(
    private val expanded: Boolean,
    private val messageModel: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val onSaveImage: () -> Unit,
    private val onAttachImage: () -> Unit,
    private val modifier: Modifier,
    private val onDismissRequest: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so the constructor order must match
        // ImageActionsDialog's parameter order; expanded is a plain Boolean, so a changed value
        // needs a new instance.
        ImageActionsDialog(
            expanded,
            messageModel,
            onChatEvent,
            onSaveImage,
            onAttachImage,
            modifier,
            onDismissRequest
        )
    }
}
