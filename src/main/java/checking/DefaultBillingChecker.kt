package checking

import android.content.Context
import billingsupport.BillingClientFactory
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.StandInBillingClient
import com.oblelia.data.repository.ViewerStateRepository

/**
 * Holds the viewer-state repository, read lazily; GoogleBillingManager builds its billing client
 * once the viewer state is there. No Play Store is reachable on this build's host, so the client
 * is the Play Billing stand-in (stubs/java), which answers unpaid.
 */
class DefaultBillingChecker(val repositoryRef: Lazy<ViewerStateRepository>) : BillingClientFactory {
    override fun newClient(context: Context, listener: PurchasesUpdatedListener): BillingClient =
        StandInBillingClient(listener)
}
