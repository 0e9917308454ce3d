/*
 * Renders a LatestMessageSummaryRow with the latest non-bot message's text and attachments. Its
 * click action is a LatestMessageSummaryAction built from the same message, the sender info and
 * the latest-bot flag.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.repository.MessageModel

internal class SuggestedRepliesContent(
    private val latestMessageSenderInfo: SenderBotInfoModel?,
    private val latestNonBotMessage: MessageModel,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val isLatestBotMessage: Boolean,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        LatestMessageSummaryRow(
            text = latestNonBotMessage.textContent,
            attachments = latestNonBotMessage.attachments,
            onClickAction = LatestMessageSummaryAction(
                latestMessageSenderInfo = latestMessageSenderInfo,
                latestNonBotMessage = latestNonBotMessage,
                onChatEvent = onChatEvent,
                isLatestBotMessage = isLatestBotMessage,
            )
        )
    }
}
