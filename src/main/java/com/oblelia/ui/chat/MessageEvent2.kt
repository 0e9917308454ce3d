/*
 * Chat event carrying a message model and a MessageSource that may be null.
 */
package com.oblelia.ui.chat

import com.oblelia.data.repository.MessageModel
import app.graphql.schema.MessageSource

internal class MessageEvent2(
    val message: MessageModel,
    val messageInfo: MessageSource?,
) : ChatEvent()
