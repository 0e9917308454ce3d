/*
 * Builds and sends a SendMessageEvent from the current success state, using the input text, the
 * message attachments, and metadata from buildMessageMetadata with the lastInputFromVoice flag. A
 * blank-input warning is logged first when CacheUtils.hasContent returns false, but the event is
 * sent either way.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import chatui.buildMessageMetadata
import com.oblelia.data.model.logging.AppLogger
import logging.logWarning
import util.CacheUtils

internal class SendMessageAction(
    private val chatSuccessUiState: ChatSuccessState,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val lastInputFromVoice: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Read once, so the content check and the sent event use the same attachments list.
        val attachments = chatSuccessUiState.messageAttachments
        if (!CacheUtils.hasContent(
                (chatSuccessUiState.userInput.value as TextFieldValue).annotatedString.text,
                attachments,
            )
        ) {
            logWarning(
                AppLogger.default,
                "ChatView",
                "Sending message with blank input",
            )
        }

        // The voice flag is read at send time, so it reflects whatever LastInputFromVoiceSetter
        // stored last.
        onChatEvent(
            SendMessageEvent(
                text = (chatSuccessUiState.userInput.value as TextFieldValue).annotatedString.text,
                attachments = attachments,
                metadata = buildMessageMetadata(lastInputFromVoice.value, null),
            ),
        )
    }
}
