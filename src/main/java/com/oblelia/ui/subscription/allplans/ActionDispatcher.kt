/*
 * Collects PurchaseRequest values from the view model's event flow and acts on each one. A
 * BillingRequest calls launchSubscriptionFlow on its own googleBilling with the host activity, the
 * encrypted uid and the offer token. GoBackAction and CloseAction call the matching navigation
 * callbacks.
 */
package com.oblelia.ui.subscription.allplans

import androidx.activity.ComponentActivity
import com.oblelia.ui.subscription.BillingRequest
import com.oblelia.ui.subscription.CloseAction
import com.oblelia.ui.subscription.GoBackAction
import com.oblelia.ui.subscription.PurchaseRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ActionDispatcher(
    private val activity: ComponentActivity,
    private val onGoBack: () -> Unit,
    private val onClose: () -> Unit
) : FlowCollector<PurchaseRequest> {

    override suspend fun emit(value: PurchaseRequest) {
        when (value) {
            is BillingRequest -> value.googleBilling.launchSubscriptionFlow(
                activity = activity,
                encryptedUid = value.encryptedUid,
                obfuscatedProfileId = value.uid
            )
            GoBackAction -> onGoBack()
            CloseAction -> onClose()
        }
    }
}
