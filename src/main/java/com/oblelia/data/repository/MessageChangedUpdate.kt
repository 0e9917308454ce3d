package com.oblelia.data.repository

/** A message of the open chat's list was edited, or removed when [message] is null. */
data class MessageChangedUpdate(val message: MessageModel?) : MessageAction

/** Which messages of the open chat a count takes. */
enum class MessageQuery {
    ALL,
}
