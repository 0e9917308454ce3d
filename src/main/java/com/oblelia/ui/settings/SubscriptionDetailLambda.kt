/*
 * Restart lambda that re-invokes SubscriptionDescription with the captured subscription and slot
 * content.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import poe.graphql.Subscription
import common.SubscriptionDescription

internal class SubscriptionDetailLambda(
    private val subscription: Subscription,
    private val subscriptionDescription: @Composable () -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming Int is ignored, so recomposition depends only on the captured changed value.
     */
    override fun invoke(
        composer: Composer?,
        i: Int
    ) {
        // changed or 1 sets the lowest bit before updateChangedFlags, so 8 becomes 9.
        SubscriptionDescription(
            subscription = subscription,
            subscriptionDescription = subscriptionDescription,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
