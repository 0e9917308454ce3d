/*
 * Binds a message, a vote direction and the dismiss and chat-event callbacks to the VoteFeedback
 * composable so it can be shown as a no-argument slot. These are the same four inputs that
 * VoteFeedbackClickAction takes.
 */
package com.oblelia.ui.message

import ag.VoteFeedback
import androidx.compose.runtime.Composable
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent

private class VoteFeedbackLambda(
    private val messageModel: MessageModel,
    private val upvote: Boolean,
    private val onDismissRequest: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = VoteFeedback(
        messageModel = messageModel,
        upvote = upvote,
        onDismissRequest = onDismissRequest,
        onChatEvent = onChatEvent
    )
}
