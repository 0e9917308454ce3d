/*
 * Merges the subscription status flow with a flag derived from the billing product list and passes
 * each resulting pair on to the collector. Its output type matches the Pair key that
 * ProductAvailabilityFlow takes.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.domain.usecases.subscription.GetSubscriptionStatusUseCase
import com.oblelia.domain.usecases.subscription.GoogleBillingUseCase
import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class SubscriptionStatusCombiner(
    private val getSubscriptionStatusUseCase: GetSubscriptionStatusUseCase,
    private val getIsProductAvailableUseCase: GoogleBillingUseCase,
) : suspend (FlowCollector<Pair<SubscriptionWithStatus, Boolean>>, Unit) -> Unit {
    /**
     * Emits the latest subscription status paired with the Boolean taken from billing's product
     * product list: whether it holds the subscription product.
     */
    override suspend fun invoke(
        collector: FlowCollector<Pair<SubscriptionWithStatus, Boolean>>,
        value: Unit,
    ) {
        // combine waits until both sources have emitted once, then emits on every change, reusing
        // the other source's latest value; products with ids [A, poe_subscription_android] give
        // true, and an empty list gives false.
        collector.emitAll(
            combine(
                getSubscriptionStatusUseCase.observeSubscriptionStatus(),
                getIsProductAvailableUseCase.googleBilling.products
                    .map { products -> products.any { it.productId == "poe_subscription_android" } },
                SubscriptionPairMapper()
            ),
        )
    }
}
