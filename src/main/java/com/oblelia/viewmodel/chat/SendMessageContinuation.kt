/*
 * Calls the view model's sendMessage with the text, attachments and source captured at
 * construction. Its type fits a coroutine launch block.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.chat.Attachment
import kotlinx.coroutines.CoroutineScope
import app.graphql.schema.MessageSource

class SendMessageContinuation(
    private val viewModel: ChatViewModel,
    private val text: String,
    private val existingAttachments: List<Attachment>,
    private val messageSource: MessageSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendMessage(text, existingAttachments, messageSource)
    }
}
