/*
 * Flow transform from a (subscription status, product available) pair to triples of status, flag
 * and product list. When available, it emits one triple per list from the billing products flow;
 * otherwise it emits a single triple with false and an empty list.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ProductAvailabilityFlow(
    private val viewModel: SettingsViewModel,
) : suspend (FlowCollector<Triple<SubscriptionWithStatus, Boolean, List<*>>>, Pair<SubscriptionWithStatus, Boolean>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Triple<SubscriptionWithStatus, Boolean, List<*>>>,
        key: Pair<SubscriptionWithStatus, Boolean>,
    ) {
        val (
            useCase,
            isProductAvailable
        ) = key
        // emitAll stays suspended for as long as the chosen inner flow keeps emitting, so the
        // billing branch lasts as long as products does.
        collector.emitAll(
            if (isProductAvailable) {
                val googleBilling1 = viewModel.googleBilling
                googleBilling1.products.map { products -> Triple(useCase, true, products) }
            } else {
                flowOf(
                    value = Triple(useCase, false, emptyList<Any?>()),
                )
            },
        )
    }
}
