/*
 * Turns a flow of Result<ViewerData> into a flow of Subscription, with one Subscription for each
 * upstream value.
 */
package com.oblelia.data.repository

import poe.graphql.ViewerData
import kotlinx.coroutines.flow.FlowCollector
import subscription.Subscription

class BotMessageFlowMapper(
    val collector: FlowCollector<Subscription>
) : FlowCollector<Result<ViewerData>> {

    override suspend fun emit(value: Result<ViewerData>) {
        // Failures and missing fragments reach Subscription.from as null instead of being skipped.
        val data = value.getOrNull()?.viewer
        val subscription = data?.subscription
        val poeSubscriptionFragment = subscription?.poeSubscriptionFragment
        collector.emit(Subscription.from(poeSubscriptionFragment))
    }
}
