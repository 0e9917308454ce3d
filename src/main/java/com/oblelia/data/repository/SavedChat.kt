/*
 * Immutable value holding a chat's text, attachments and optional message source, with equality
 * based on content.
 */
package com.oblelia.data.repository

import app.graphql.schema.MessageSource
import com.oblelia.data.model.chat.Attachment as ChatMessageAttachment

data class SavedChat(
    val text: String,
    val attachments: List<ChatMessageAttachment>,
    val source: MessageSource?
)
