/*
 * Keeps a message with its dismiss, save image, attach image and chat event callbacks, and draws
 * MessageDropdownMenuItems with them on invoke, in constructor order.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import composables.MessageDropdownMenuItems

private class MessageDropdownMenuContent(
    private val messageModel: MessageModel,
    private val onDismissRequest: () -> Unit,
    private val onSaveImage: () -> Unit,
    private val onAttachImage: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        MessageDropdownMenuItems(
            messageModel,
            onDismissRequest,
            onSaveImage,
            onAttachImage,
            onChatEvent,
        )
    }
}
