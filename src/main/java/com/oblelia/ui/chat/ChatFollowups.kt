package com.oblelia.ui.chat

import ag.FollowupActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.data.repository.ChatMessage as ChatMessageModel
import com.oblelia.data.repository.MessageModel

/** Under the chat's latest reply, once complete, the follow-up actions it offers ([FollowupActions]). */
@Composable
internal fun ChatFollowupActions(message: MessageModel, onEvent: (ChatEvent) -> Unit) {
    val chatMessage = message as? ChatMessageModel ?: return
    if (!chatMessage.isBotMessage || chatMessage.isIncomplete) return
    FollowupActions({ chatMessage.followupActions.value }, chatMessage.messageId, onEvent, currentComposer, 0)
}
