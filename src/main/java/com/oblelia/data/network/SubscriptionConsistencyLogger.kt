/*
 * Sends a subscription-consistency log once network settings are initialized and the one-hour
 * interval since lastCheckTimeMs has passed. The log lists the current client subscription names,
 * the channel and the interval, and the check time is persisted through DataStoreUtil.
 */
package com.oblelia.data.network

import com.oblelia.data.model.logging.LogCategory
import com.oblelia.data.model.logging.LogSender
import com.oblelia.util.DataStoreUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

open class SubscriptionConsistencyLogger(
    private val dataStoreUtil: DataStoreUtil,
    private val logSender: LogSender,
    private val networkSettingsModel: NetworkSettingsModel,
    private val autoSubscriptionsModel: AutoSubscriptionsModel,
) {
    var lastCheckTimeMs = 0L
    var refreshJob: Job? = null

    // Skips logging while the last check is less than one interval old.
    suspend fun logSubscriptionConsistency(scope: CoroutineScope) {
        // Returns while settings are not initialized.
        if (!networkSettingsModel.isInitialized()) return
        val now = System.currentTimeMillis()
        // With lastCheckTimeMs at its initial 0 the first check passes; with it at 1,000,000 and
        // now at 2,000,000, the gap of 1,000,000 is under 3,600,000, so nothing is logged.
        if (now - lastCheckTimeMs < CONSISTENCY_INTERVAL_MS) {
            return
        }
        logSender.log(
            LogCategory.GQL_SUB_CONSISTENCY,
            mapOf(
                "subscriptionNames" to autoSubscriptionsModel.clientSubscriptions.value.values.map { it.subscriptionName },
                "channel" to networkSettingsModel.getChannel(),
                "intervalMs" to CONSISTENCY_INTERVAL_MS
            )
        )
        // The save runs in the caller's scope, so this function returns without waiting for it.
        scope.launch {
            dataStoreUtil.saveTimestamp(now)
        }
    }

    companion object {
        /**
         * One hour, or 3,600,000 ms.
         */
        private val CONSISTENCY_INTERVAL_MS = 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds
    }
}
