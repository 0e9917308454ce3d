/*
 * Coroutine step that emits the given purchase list through the manager's billingResultState to
 * its collectors.
 */
package com.oblelia.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

internal class EmitPurchasesContinuation(
    private val manager: GoogleBillingManager,
    private val purchases: List<Purchase>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        manager.billingResultState.emit(purchases)
    }
}
