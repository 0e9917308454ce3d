/*
 * Restart lambda that Compose invokes to run subscriptionStatusContent again with the saved
 * subscription, its status and the billing provider. Here the Subscription is the type imported in
 * this file.
 */
package com.oblelia.ui.settings

import ag.subscriptionStatusContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.domain.usecases.subscription.SubscriptionStatus
import poe.graphql.Subscription

// Recomposes the subscription status content with the captured arguments.
class RestartSubscriptionStatusContent(
  private val subscription: Subscription,
  private val subscriptionStatus: SubscriptionStatus,
  private val googleBillingSubscriptionsProvider: () -> List<GoogleBillingSubscriptionWithBot>,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The saved flags get the force bit (or 1) and pass through updateChangedFlags, so the
    // replayed call is not skipped.
    subscriptionStatusContent(
      subscription,
      subscriptionStatus,
      googleBillingSubscriptionsProvider,
      composer,
      updateChangedFlags(changed or 1)
    )
  }
}
