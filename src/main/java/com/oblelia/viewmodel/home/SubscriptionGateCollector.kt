package com.oblelia.viewmodel.home

import com.oblelia.domain.usecases.subscription.SubscriptionStatus
import kotlinx.coroutines.flow.FlowCollector

// Emits true only for unsubscribed users when the paired flag is set.
class SubscriptionGateCollector(private val upstreamFlow: FlowCollector<Boolean>) :
    FlowCollector<Pair<SubscriptionStatus, Boolean>> {
    /**
     * Both conditions must hold; any status other than UNSUBSCRIBED yields false whatever the
     * flag.
     */
    override suspend fun emit(value: Pair<SubscriptionStatus, Boolean>) = 
        upstreamFlow.emit(value.first == SubscriptionStatus.UNSUBSCRIBED && value.second)
}
