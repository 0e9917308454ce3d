/*
 * Holds one attachment with its message, index and callbacks, and draws the MessageAttachment
 * composable from them when the object is invoked. Every stored value is passed through unchanged
 * and in constructor order, so the class adds no logic of its own.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import composables.MessageAttachment

private class AttachmentContent(
    private val attachment: Attachment,
    private val message: MessageModel,
    private val index: Int,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val videoPlayerUiStateProvider: () -> Any,
    private val onSave: (Any) -> Unit,
    private val onAttach: (Any) -> Unit,
) {
    @Composable
    operator fun invoke() {
        MessageAttachment(
            attachment,
            message,
            index,
            onChatEvent,
            videoPlayerUiStateProvider,
            onSave,
            onAttach,
        )
    }
}
