/*
 * Logs an impression view event for the chat reasoning subscription entry point through the
 * purchases view model.
 */
package com.oblelia.ui.chat

import com.oblelia.data.model.logging.AnalyticsEventType
import app.purchases.InAppPurchasesViewModel
import hc.SubscriptionEntryPoint

internal class ReasoningImpressionCoroutine(
    private val viewModel: InAppPurchasesViewModel,
    private val nickname: String?,
    private val numRemainingMessages: Int?,
    private val botId: Long?
) {
    /**
     * Because it is suspend, it can run only in a coroutine; nickname, message count and bot id
     * may be null.
     */
    suspend operator fun invoke() {
        viewModel.logViewEvent(
            SubscriptionEntryPoint.chat_reasoning,
            AnalyticsEventType.IMPRESSION,
            nickname,
            numRemainingMessages,
            botId
        )
    }
}
