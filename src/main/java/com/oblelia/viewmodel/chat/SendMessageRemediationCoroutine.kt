/*
 * Carries out a follow-up action on a sent message. Retry and Regenerate call the repository and
 * suspend until it answers, while Continue runs in the background.
 */
package com.oblelia.viewmodel.chat

import androidx.lifecycle.viewModelScope
import com.oblelia.data.repository.MessageAction
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.MessagesRepositoryImpl
import kotlinx.coroutines.launch
import app.graphql.schema.ChatNotice
import app.graphql.schema.MessageSource
import app.graphql.schema.ResultStatus
import app.graphql.schema.SendOutcome

internal suspend fun ChatViewModel.sendMessageRemediation(remediation: MessageAction?, message: MessageModel, messageSource: MessageSource) {
    // A null action, or any action not listed here, does nothing. The cast below throws unless the
    // repository is a MessagesRepositoryImpl.
    when (remediation) {
        MessageAction.Retry     -> {
            // The rating prompt shows only when the returned pair's first value is success. A null
            // result skips it.
            if ((messagesRepository as MessagesRepositoryImpl).retryMessage(message)?.first == ResultStatus.success) {
                maybeShowRatingPrompt(ChatNotice.message_send)
            }
        }
        // This is launched in viewModelScope, so the function returns without waiting for the send
        // to finish.
        MessageAction.Continue  -> {
            viewModelScope.launch {
                sendMessageWithLogContinuation(message, messageSource)
            }
        }
        MessageAction.Regenerate -> {
            if ((messagesRepository as MessagesRepositoryImpl).regenerateMessage(message)?.first == SendOutcome.success) {
                maybeShowRatingPrompt(ChatNotice.message_send)
            }
        }
        else                    -> {}
    }
}
