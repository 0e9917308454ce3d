/*
 * Turns each AutoSubscriptionData into a coroutine launched in the given scope, which passes it to
 * MessagesRepositoryImpl.onSubscriptionStatusChanged; the Job is returned so callers can wait on
 * it or cancel it.
 */
package com.oblelia.data.repository

import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConnectionEventHandler(
    private val coroutineScope: CoroutineScope,
    private val messagesRepository: MessagesRepositoryImpl
) : (AutoSubscriptionData) -> Job {
    override fun invoke(
        messageSubscriptionStatus: AutoSubscriptionData
    ): Job =
        coroutineScope.launch {
            messagesRepository.onSubscriptionStatusChanged(messageSubscriptionStatus)
        }
}
