/*
 * Binds one message and its handlers to the MessageContent composable so the rendering can be
 * passed as a no-argument composable slot. Attachments and video player state stay providers
 * rather than values, so nothing is read when this object is built, while save, attach and chat
 * events leave through the stored callbacks.
 */
package com.oblelia.ui.message

import ag.MessageContent
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import androidx.compose.runtime.Composable

private class MessageContentLambda(
    private val message: MessageModel,
    private val attachmentsProvider: () -> List<Attachment>,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val videoPlayerUiStateProvider: () -> VideoPlayerUiState,
    private val onSave: (Attachment) -> Unit,
    private val onAttach: (Attachment) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = MessageContent(
        message = message,
        attachmentsProvider = attachmentsProvider,
        onChatEvent = onChatEvent,
        videoPlayerUiStateProvider = videoPlayerUiStateProvider,
        onSave = onSave,
        onAttach = onAttach
    )
}
