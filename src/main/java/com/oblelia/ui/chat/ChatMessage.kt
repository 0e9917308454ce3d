/*
 * Chat event carrying a message's text, its attachments and optional source metadata.
 */
package com.oblelia.ui.chat

import app.graphql.schema.MessageSource

class ChatMessage(
    val messageText: String,
    val messageAttachments: List<Any>,
    val messageMetadata: MessageSource?
) : ChatEvent()
