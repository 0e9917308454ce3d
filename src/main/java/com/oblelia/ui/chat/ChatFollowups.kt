package com.oblelia.ui.chat

import ag.FollowupActions
import app.chat.FollowupAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.data.repository.MessageModel

/** The latest reply's follow-up actions: the message item ([MessageActionsRow]) draws them in its footer, so nothing more is drawn here. */
@Composable
internal fun ChatFollowupActions(message: MessageModel, onEvent: (ChatEvent) -> Unit) {
}

/** The latest message's follow-up actions ([followupActionsProvider]) as LatestMessageContentWrapper calls them. */
@Composable
internal fun LatestMessageContent(followupActionsProvider: () -> List<FollowupAction>, messageId: Long, onChatEvent: (ChatEvent) -> Unit) =
    FollowupActions(followupActionsProvider, messageId, onChatEvent, currentComposer, 0)
