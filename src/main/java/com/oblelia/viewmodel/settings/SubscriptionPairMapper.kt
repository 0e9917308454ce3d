/*
 * Transform for combine that packs the latest subscription status and availability flag into a
 * Pair in that order, keeping no state.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus

class SubscriptionPairMapper : suspend (SubscriptionWithStatus, Boolean) -> Pair<SubscriptionWithStatus, Boolean> {
    override suspend fun invoke(
        useCase: SubscriptionWithStatus,
        isProductAvailable: Boolean,
    ): Pair<SubscriptionWithStatus, Boolean> {
        return Pair(useCase, isProductAvailable)
    }
}
