package com.oblelia.ui.chat

import ag.FollowupActions
import app.chat.FollowupAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.data.repository.ChatMessage as ChatMessageModel
import com.oblelia.data.repository.MessageModel

/** Under the chat's latest reply, once complete, the follow-up actions it offers (LatestMessageContentWrapper, [FollowupActions]). */
@Composable
internal fun ChatFollowupActions(message: MessageModel, onEvent: (ChatEvent) -> Unit) {
    val chatMessage = message as? ChatMessageModel ?: return
    if (!chatMessage.isBotMessage || chatMessage.isIncomplete) return
    LatestMessageContentWrapper(chatMessage, onEvent)()
}

/** The latest message's follow-up actions ([followupActionsProvider]) as LatestMessageContentWrapper calls them. */
@Composable
internal fun LatestMessageContent(followupActionsProvider: () -> List<FollowupAction>, messageId: Long, onChatEvent: (ChatEvent) -> Unit) =
    FollowupActions(followupActionsProvider, messageId, onChatEvent, currentComposer, 0)
