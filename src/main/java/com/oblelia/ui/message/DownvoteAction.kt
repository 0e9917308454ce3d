/*
 * Sends downvote feedback as a MessageActionEvent with VoteType.downvote_other for the bound
 * message.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import app.graphql.schema.VoteType
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.MessageActionEvent

/**
 * Stable action that submits downvote feedback for a message.
 */
internal class DownvoteAction(
    private val feedbackInput: MutableState<String>,
    private val message: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Reads the feedback text at click time, so the latest value written, for example by
        // FeedbackInputUpdater, is sent; an empty string is sent as is.
        onChatEvent(MessageActionEvent(message, VoteType.downvote_other, feedbackInput.value))
    }
}
