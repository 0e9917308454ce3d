/*
 * Keeps the starting vote, which may be null, together with the message and event callback, and
 * draws VoteButtons from them when invoked.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import composables.VoteButtons
import app.graphql.schema.VoteType

private class VoteButtonsContent(
    private val initialVoteType: VoteType?,
    private val message: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit,
) {
    @Composable
    operator fun invoke() {
        VoteButtons(initialVoteType, message, onChatEvent)
    }
}
