package com.oblelia.explorebots.viewmodel

import androidx.paging.g4_2
import extensions.mapItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BotListContinuation(
    val upstream: FlowCollector<g4_2<Any>>,
    val coroutineScope: CoroutineScope
) : FlowCollector<g4_2<Any>> {
    override suspend fun emit(value: g4_2<Any>) {
        // A new ScopedFlowCollectorLambda is made for each page, each bound to the same scope.
        upstream.emit(value.mapItems(ScopedFlowCollectorLambda(coroutineScope)))
    }
}
