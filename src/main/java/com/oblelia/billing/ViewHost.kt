/*
 * Suspending step that hands control to the manager's query of existing purchases.
 */
package com.oblelia.billing

import kotlinx.coroutines.CoroutineScope

internal class ViewHost(private val manager: GoogleBillingManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.queryExistingPurchases()
    }
}
