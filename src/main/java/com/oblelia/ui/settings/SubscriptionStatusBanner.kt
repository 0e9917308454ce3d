/*
 * Shows the status line for one subscription. A hidden subscription shows nothing, free and
 * admission-pass purchases show a fixed message, and Google Play purchases show the purchase
 * panel. An unknown or null purchase type only logs a warning. Each call checks the skip condition
 * first, then visibility, then chooses a branch by purchase type.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import poe.graphql.Subscription
import com.oblelia.R
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import composables.SubscriptionMessage
import composables.SubscriptionPurchase
import app.graphql.schema.PurchaseType
import logging.logWarning
import helpers.ComposeHelpers.stringRes as stringResource

class SubscriptionStatusBanner(
    private val subscription: Subscription,
    private val subscriptionWithStatus: SubscriptionWithStatus,
    private val googleBillingSubscriptionsProvider: Function0<Any?>,
    private val dirty: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Nothing changed since the last composition: keep what is already there
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Hidden subscriptions return before the purchase type is read, so an unknown type on a
        // hidden subscription is never logged.
        if (subscription.isHidden) {
            return
        }
        when (subscription.purchaseType) {
            PurchaseType.FREE -> {
                // The free and admission-pass branches differ only in the string resource they
                // show, and both pass 0 as flags.
                SubscriptionMessage(
                    0,
                    composer,
                    stringResource(
                        R.string.you_have_a_free_subscription_xx,
                        composer,
                    ),
                )
            }
            PurchaseType.ADMISSION_PASS -> {
                SubscriptionMessage(
                    0,
                    composer,
                    stringResource(
                        R.string.you_have_an_admission_pass_xx,
                        composer,
                    ),
                )
            }
            PurchaseType.GOOGLE_PLAY -> {
                // The changed value moves bits 4 to 6 of dirty up to bits 7 to 9 and sets bit 3.
                // For example, a dirty of 16 shifts to 128, stays 128 after the mask and becomes
                // 136.
                SubscriptionPurchase(
                    subscription = subscription,
                    subscriptionStatus = subscriptionWithStatus.status,
                    googleBillingSubscriptionsProvider = googleBillingSubscriptionsProvider,
                    composer = composer,
                    changed = (dirty shl 3 and 896) or 8,
                )
            }
            // Nothing is drawn for these types. The warning text embeds the type, so a missing
            // type appears as null in the log.
            PurchaseType.UNKNOWN, null -> {
                AppLogger.logWarning(
                    "SubscriptionStatusBanner",
                    "Unknown purchase type: ${subscription.purchaseType}",
                )
            }
            else -> {}
        }
    }
}
