/*
 * Records a purchase with the server as background work. buildInputData packs the purchase time,
 * token and order id into a Data under the companion's keys, and doWork reads them back and passes
 * them to the subscription repository. A true answer ends the work as success, and false asks
 * WorkManager to run it again.
 */
package com.oblelia.workmanager.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.oblelia.data.model.logging.LoggingEventModel
import com.oblelia.data.repository.SubscriptionRepository

/**
 * Records one Google Play purchase with the server (RecordAndroidInAppPurchaseMutation through
 * [SubscriptionRepository.isSubscribed]). GoogleBillingManager enqueues it once per purchase token;
 * a failed call is retried with WorkManager's backoff.
 */
class RecordSubscriptionWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val subscriptionRepository: SubscriptionRepository,
    private val loggingEventModel: LoggingEventModel,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Without a token or an order id the work fails at once and is not retried, since a retry
        // would read the same input.
        val purchaseToken = inputData.getString(KEY_PURCHASE_TOKEN) ?: return Result.failure()
        val orderId = inputData.getString(KEY_ORDER_ID) ?: return Result.failure()
        // A missing purchase time reads as 0 instead of failing the work.
        val purchaseTime = inputData.getLong(KEY_PURCHASE_TIME, 0L)
        return if (subscriptionRepository.isSubscribed(orderId, purchaseToken, purchaseTime)) Result.success() else Result.retry()
    }

    companion object {
        /**
         * buildInputData writes under these keys and doWork reads under them, so each key must
         * match in both places.
         */
        private const val KEY_PURCHASE_TIME = "purchase_time"
        private const val KEY_PURCHASE_TOKEN = "purchase_token"
        private const val KEY_ORDER_ID = "order_id"

        fun buildInputData(purchaseTime: Long, purchaseToken: String, orderId: String): Data =
            Data.Builder()
                .putLong(KEY_PURCHASE_TIME, purchaseTime)
                .putString(KEY_PURCHASE_TOKEN, purchaseToken)
                .putString(KEY_ORDER_ID, orderId)
                .build()
    }
}
