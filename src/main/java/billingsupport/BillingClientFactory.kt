package billingsupport

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * What GoogleBillingManager takes as its checker: whether the viewer may build a billing client,
 * and the factory it builds the client with. The app's one implementation is
 * [checking.DefaultBillingChecker].
 */
interface BillingClientFactory {
    /** A Play Billing client (pending purchases enabled) that reports purchases to [listener]. */
    fun newClient(context: Context, listener: PurchasesUpdatedListener): BillingClient
}
