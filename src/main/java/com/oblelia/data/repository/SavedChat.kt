package com.oblelia.data.repository

import app.graphql.schema.MessageSource

/**
 * Only messageSource is nullable; attachments may be an empty list.
 */
data class SavedChat(
    val input: String,
    val attachments: List<ChatMessageAttachment>,
    val messageSource: MessageSource?
)
