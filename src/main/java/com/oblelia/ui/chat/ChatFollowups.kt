package com.oblelia.ui.chat

import ag.FollowupActions
import app.chat.FollowupAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.oblelia.data.repository.MessageModel

/** The latest message's follow-up actions ([followupActionsProvider]) as LatestMessageContentWrapper calls them. */
@Composable
internal fun LatestMessageContent(followupActionsProvider: () -> List<FollowupAction>, messageId: Long, onChatEvent: (ChatEvent) -> Unit) =
    FollowupActions(followupActionsProvider, messageId, onChatEvent, currentComposer, 0)
