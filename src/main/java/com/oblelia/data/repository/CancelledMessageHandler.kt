/*
 * Applies a cancellation event to the matching message in the repository's message store. The
 * message is found through a MessageFragmentMatcher built from the cancelled fragment. It then
 * takes the fragment's generation state and the text length at cancellation. When no message
 * matches, an error is logged and nothing changes.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import logging.logError
import kotlinx.coroutines.CoroutineScope
import app.chat.MessageCancelledFragment
import app.chat.MessageFragment

class CancelledMessageHandler(
    private val messageDetails: MessagesRepositoryImpl,
    private val cancelledMessageFragment: MessageFragment,
    private val cancelledFragment: MessageCancelledFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val factory = messageDetails.messageStore
        val obj = MessageFragmentMatcher(cancelledMessageFragment)
        val message = factory.findMessage(obj)

        if (message != null) {
            message.setState(cancelledMessageFragment.baseMessageFragment.state)
            // getPreview keeps only this many characters, so text that arrives after the
            // cancellation point never shows in previews.
            message.maxLength = cancelledFragment.textLengthOnCancellation
        } else {
            // Logged as a temporary failure; the store is left untouched.
            AppLogger.logError(
                "MessagesRepositoryImpl-handleMessageCancelledSubscriptionData",
                "Cancelled message not found",
                kind = ErrorKind.TEMP_FAILURE,
            )
        }
    }
}
