package com.oblelia.data.repository

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import extensions.logError
import app.chat.MessageCancelledFragment
import app.chat.MessageFragment

class CancelledMessageHandler(
    private val messageDetails: MessagesRepositoryImpl,
    private val cancelledMessageFragment: MessageFragment,
    private val cancelledFragment: MessageCancelledFragment,
) {
    /**
     * On a match, copies the cancelled state and caps previews at the reported text length. A
     * missing message is only logged as a temporary failure.
     */
    suspend operator fun invoke() {
        val factory = messageDetails.messageStore
        val obj = MessageRetryObjectAdapter(cancelledMessageFragment)
        val message = factory.findMessage(obj)

        if (message != null) {
            message.setState(cancelledMessageFragment.message.state)
            message.maxLength = cancelledFragment.textLength
        } else {
            AppLogger.logError(
                "MessagesRepositoryImpl-handleMessageCancelledSubscriptionData",
                "Cancelled message not found",
                type = ErrorKind.TEMP_FAILURE,
            )
        }
    }
}
