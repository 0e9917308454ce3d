package com.oblelia.viewmodel.settings

import com.oblelia.billing.GoogleBillingManager
import com.oblelia.billing.SyncPurchasesCoroutine
import kotlinx.coroutines.launch

/**
 * Queries the existing purchases again, in the billing manager's own scope (the form the chat and
 * home view models launch SyncPurchasesCoroutine in); the caller does not wait for it.
 */
internal fun GoogleBillingManager.syncPurchasesOrStop() {
    scope.launch { SyncPurchasesCoroutine(this@syncPurchasesOrStop)(this) }
}
