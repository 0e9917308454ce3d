/*
 * Restart lambda for the subscription screen content composable. It stores providers for the
 * viewer subscription, the billing subscriptions, eligibility, the advertised bots and the message
 * point info, plus a subscribe callback that may be null. When Compose invokes it, it replays all
 * of these into subscriptionScreenContent.
 */
package com.oblelia.ui.settings

import ag.subscriptionScreenContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the subscription screen content with the captured arguments.
class RestartSubscriptionScreenContent(
  private val viewerSubscriptionWithStatusProvider: () -> ViewerSubscriptionWithStatus?,
  private val googleBillingSubscriptionsProvider: () -> List<GoogleBillingSubscriptionWithBot>?,
  private val isEligibleForSubscriptionProvider: () -> Boolean?,
  private val advertisedSubscriptionBotsProvider: () -> List<BotInfo>?,
  private val onSubscribeClick: (() -> Unit)?,
  private val messagePointInfoProvider: () -> MessagePointInfo?,
  private val changed: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force bit (or 1) is added to changed, while the default mask goes through unchanged, so
    // defaulted parameters stay defaulted. A null onSubscribeClick is passed on as null.
    subscriptionScreenContent(
      viewerSubscriptionWithStatusProvider,
      googleBillingSubscriptionsProvider,
      isEligibleForSubscriptionProvider,
      advertisedSubscriptionBotsProvider,
      onSubscribeClick,
      messagePointInfoProvider,
      composer,
      updateChangedFlags(changed or 1),
      default
    )
  }
}
