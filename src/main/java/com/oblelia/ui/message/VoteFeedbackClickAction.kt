/*
 * Sends a vote on one message as a MessageActionEvent, then requests dismissal.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.MessageActionEvent
import app.graphql.schema.VoteType

private class VoteFeedbackClickAction(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val messageModel: MessageModel,
    private val upvote: Boolean,
    private val onDismissRequest: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // upvote true maps to VoteType.upvote and false to VoteType.downvote, and the third
        // argument is always null.
        onChatEvent(
            MessageActionEvent(
                messageModel,
                if (upvote) VoteType.upvote else VoteType.downvote,
                null
            )
        )
        // Called after onChatEvent returns, so dismissal never comes before the vote is sent.
        onDismissRequest()
    }
}
