/*
 * Passes text, attachments and message source to sendMessageToRepo. The source is read from the
 * shared reference when this runs, so writes made to it after construction still count.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.chat.Attachment
import kotlin.jvm.internal.Ref
import app.graphql.schema.MessageSource

class SendMessageAction(
    private val viewModel: ChatViewModel,
    private val messageText: String,
    private val messageAttachments: List<Attachment>,
    private val messageSourceToAdd: Ref.ObjectRef<MessageSource>,
) {
    suspend fun invokeSuspend() {
        viewModel.sendMessageToRepo(messageText, messageAttachments, messageSourceToAdd.element)
    }
}
