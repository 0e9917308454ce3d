/*
 * Files one auto-subscription under the chat it belongs to. The chat id is read from the end of
 * the subscription id, and the data is appended to that chat's list in the owner's subscriptions
 * map. The list is created on first use for a chat. An id that yields no number is logged, and
 * that subscription is not stored.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.AutoSubscriptionData
import logging.logError

class ParseChatIdSubscription(
    private val subscriptionData: AutoSubscriptionData,
    private val owner: MessageSubscriptionRepository
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val broadSubscriptionId = subscriptionData.subscriptionId
        // The chat id is the text after the last colon, so "messageAdded:42" gives 42. A
        // non-numeric or empty suffix gives null.
        val chatId =
            broadSubscriptionId
                .split(":")
                .lastOrNull()
                ?.toLongOrNull()
        if (chatId == null) {
            AppLogger.logError(
                "MessageAddedSubscriptionHelper",
                "parseChatId failed with subscriptionId: " + broadSubscriptionId,
                null,
            )
        }
        if (chatId != null) {
            val longValue = chatId
            owner
                .subscriptions
                .getOrPut(longValue) {
                    mutableListOf()
                }.add(subscriptionData)
        }
    }
}
