/*
 * Wraps Billing Library callback arguments in result objects and completes one shared deferred
 * with them, so a coroutine awaiting it gets either product details or purchases.
 */
package billing.results

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

class BillingResultDispatcher(private val deferred: CompletableDeferred<Any>) {
    fun completeProductDetails(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>?
    ) {
           // A CompletableDeferred takes only its first value, so if both methods run, the later
           // call leaves the awaited result unchanged.
           deferred.complete(ProductDetailsResult(billingResult, productDetailsList))
    }
    fun completePurchases(
        billingResult: BillingResult,
        purchasesList: List<Purchase>
    ) {
          deferred.complete(PurchasesResult(billingResult, purchasesList))
    }
}
