/*
 * Invoking it suspends while the billing manager queries existing purchases.
 */
package com.oblelia.billing

import kotlinx.coroutines.CoroutineScope

internal class SyncPurchasesCoroutine(
    private val manager: GoogleBillingManager
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        manager.queryExistingPurchases()
    }
}
