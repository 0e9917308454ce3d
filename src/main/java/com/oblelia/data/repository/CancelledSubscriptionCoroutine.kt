/*
 * Handles one message-cancelled subscription payload. The cancelled-message fragment is pulled out
 * of the response. If it is present, CancelledMessageHandler runs on the database dispatcher.
 * Otherwise a temporary failure is logged. Each instance holds one payload and does its work when
 * invoked.
 */
package com.oblelia.data.repository

import app.chat.MessageCancelledFragment
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.ErrorKind
import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.withContext
import logging.logMessage
import logs.logError
import poe.graphql.MessageCancelled
import poe.graphql.MessageCancelledData

class CancelledSubscriptionCoroutine(
    private val repository: MessagesRepositoryImpl,
    private val autoSubscriptionData: AutoSubscriptionData
) {
    suspend operator fun invoke() {
        // A null at any step leads to the logging branch: null response data, null
        // messageCancelled or a null fragment.
        val cancelledFragment: MessageCancelledFragment? = (autoSubscriptionData.response.data as MessageCancelledData?)
            ?.run { messageCancelled }?.let(MessageCancelled::messageCancelledFragment)
        if (cancelledFragment != null) {
            repository.database.run {
                // withContext runs the handler on the database dispatcher and suspends the caller
                // until the handler finishes.
                withContext(
                    dispatcher, CancelledMessageHandler(
                        repository, cancelledFragment.linkedFragment, cancelledFragment
                    )
                )
            }
        } else {
            AppLogger.logError(
                "MessagesRepositoryImpl-handleMessageCancelledSubscriptionData",
                "No message fragment received", errorKind = ErrorKind.TEMP_FAILURE
            )
        }
    }
}
