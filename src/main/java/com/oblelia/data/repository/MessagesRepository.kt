package com.oblelia.data.repository

import types.MessageRetryStatusType

interface MessagesRepository {
    suspend fun retryMessage(message: MessageModel): Pair<MessageRetryStatusType, String?>?
}
