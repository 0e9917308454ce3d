/*
 * On each invoke, sends onChatEvent one event carrying the stored message model and a
 * MessageSource whose sourceType is chat_input.
 */
package com.oblelia.ui.message

import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.MessageEvent2 as MessageWithSourceEvent
import kotlin.jvm.internal.Lambda
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType

class SendChatEventLambda(private val messageModel: MessageModel,
    private val onChatEvent: (Any) -> Unit) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    onChatEvent.invoke(MessageWithSourceEvent(messageModel, MessageSource(sourceType = SourceType.chat_input)))
  }
}
