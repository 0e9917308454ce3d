/*
 * Holds a message, a dismiss callback and the chat event handler, and shows MessageDialog with
 * them when invoked as composable content; both callbacks pass through unchanged.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import composables.MessageDialog

internal class MessageDialogContent2(
    private val messageModel: MessageModel,
    private val onDismissRequest: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = MessageDialog(
        messageModel,
        onDismissRequest,
        onChatEvent,
    )
}
