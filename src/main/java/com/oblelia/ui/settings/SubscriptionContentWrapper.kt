/*
 * Restart lambda that Compose invokes to run subscriptionStatusContent again with the saved
 * subscription, its status and the billing subscriptions provider. Its Subscription is the type
 * imported from ec.
 */
package com.oblelia.ui.settings

import ag.subscriptionStatusContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.domain.usecases.subscription.SubscriptionStatus
import ec.Subscription

// Recomposes the subscription status content with the captured arguments.
class RestartSubscriptionContentWrapper(
  private val subscription: Subscription,
  private val subscriptionStatus: SubscriptionStatus,
  private val googleBillingSubscriptionsProvider: () -> List<GoogleBillingSubscriptionWithBot>,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The saved flags get the force bit (or 1) and pass through updateChangedFlags; they come
    // after the composer argument.
    subscriptionStatusContent(
      subscription,
      subscriptionStatus,
      googleBillingSubscriptionsProvider,
      composer,
      updateChangedFlags(changed or 1)
    )
  }
}
