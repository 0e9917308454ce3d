/*
 * Shows the image preview dialog for one message by passing its model, the dismiss, save and
 * attach callbacks, and the chat event straight to ImagePreviewDialog.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import com.oblelia.data.repository.MessageModel
import components.ImagePreviewDialog

@Composable
fun ImagePreviewDialogContent(
    messageModel: MessageModel,
    onDismissRequest: () -> Unit,
    onSaveImage: () -> Unit,
    onAttachImage: () -> Unit,
    onChatEvent: ChatEvent
) {
    ImagePreviewDialog(
        messageModel = messageModel,
        onDismissRequest = onDismissRequest,
        onSaveImage = onSaveImage,
        onAttachImage = onAttachImage,
        onChatEvent = onChatEvent
    )
}
