/*
 * Returns the message's current followupActions, keeping only FollowupAction items; the message
 * must be a ChatMessage or the cast throws.
 */
package com.oblelia.ui.chat

import app.chat.FollowupAction
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.ChatMessage

internal class LatestMessagesProvider(
    private val latestMessage: MessageModel
) : () -> List<FollowupAction> {
    override fun invoke(): List<FollowupAction> = (latestMessage as ChatMessage).followupActions.value.filterIsInstance<FollowupAction>()
}
