/*
 * Builds a LatestMessageEvent from the latest non-bot message, including its text, the attachments
 * that have a URL, and the sender details.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.getAttachments

internal class LatestMessageSummaryAction(
  private val latestMessageSenderInfo: SenderBotInfoModel?,
  private val latestNonBotMessage: MessageModel,
  private val onChatEvent: (ChatEvent) -> Unit,
  private val isLatestBotMessage: Boolean,
) : () -> Unit {
  override fun invoke() {
    // The message must be a ChatMessage, or the cast throws.
    val message = latestNonBotMessage as ChatMessage
    val text = message.getText()
    val cachedAttachments = message.getAttachments().filter { it.url != null }
    // The sender id and name are kept only when isLatestBotMessage is true; otherwise the id is
    // null and the name is empty.
    val botId = latestMessageSenderInfo?.botId?.takeIf { isLatestBotMessage }
    val displayName = latestMessageSenderInfo?.displayName?.takeIf { isLatestBotMessage } ?: ""

    onChatEvent(LatestMessageEvent(text, cachedAttachments, displayName, botId))
  }
}
