/*
 * Packages one message sync as a callable object. Invoking it passes the stored fragment, bot,
 * subscription UUID and attachment truncation state to the repository's syncMessage.
 */
package com.oblelia.data.repository

import app.chat.MessageFragment
import app.graphql.schema.AttachmentTruncationState
import com.oblelia.data.model.bot.ChatBotModel

class SaveMessageCoroutine(
    private val repository: MessagesRepositoryImpl,
    private val messageFragment: MessageFragment,
    private val bot: ChatBotModel,
    private val subscriptionDataUUID: String,
    private val attachmentTruncationState: AttachmentTruncationState
) {
    suspend operator fun invoke() {
        repository.syncMessage(messageFragment, bot, subscriptionDataUUID, attachmentTruncationState)
    }
}
