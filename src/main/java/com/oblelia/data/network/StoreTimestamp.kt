/*
 * Records the given time as the logger's last check time.
 */
package com.oblelia.data.network

class StoreTimestamp(private val logger: SubscriptionConsistencyLogger) {
    suspend operator fun invoke(timestamp: Long,) {
        logger.lastCheckTimeMs = timestamp
    }
}
