/*
 * Click callback that reads two shared boolean refs at click time, not at construction, and sends
 * exactly one chat event for the message.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatMessageEvent
import com.oblelia.ui.chat.MessageActionEvent
import kotlin.jvm.internal.Ref
import app.graphql.schema.VoteType

private class FeedbackClickHandler(
    private val showFeedback: Ref.BooleanRef,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val message: MessageModel,
    private val setDownvote: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        // With showFeedback set, a ChatMessageEvent is sent and setDownvote is ignored; otherwise
        // a MessageActionEvent carries a downvote, or null when setDownvote is false.
        if (showFeedback.element) {
            onChatEvent(ChatMessageEvent(message))
        } else {
            onChatEvent(
                MessageActionEvent(
                    message,
                    if (setDownvote.element) VoteType.downvote else null,
                    null
                )
            )
        }
    }
}
