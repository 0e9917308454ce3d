/*
 * Retries a message, answering a status and optional text, or null.
 */
package com.oblelia.data.repository

import app.graphql.schema.ResultStatus as MessageRetryStatusType

interface MessagesRepository {
    suspend fun retryMessage(message: MessageModel): Pair<MessageRetryStatusType, String?>?
}
