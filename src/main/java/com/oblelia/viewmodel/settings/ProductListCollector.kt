/*
 * Collector adapter that wraps each product list into a Triple with the stored status and true,
 * then forwards it to the upstream collector.
 */
package com.oblelia.viewmodel.settings

import com.oblelia.domain.usecases.subscription.SubscriptionWithStatus
import kotlinx.coroutines.flow.FlowCollector

class ProductListCollector(
    private val upstream: kotlinx.coroutines.flow.FlowCollector<Triple<SubscriptionWithStatus, Boolean, List<*>>>,
    private val useCase: SubscriptionWithStatus,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        upstream.emit(
            Triple(useCase, true, value),
        )
    }
}
