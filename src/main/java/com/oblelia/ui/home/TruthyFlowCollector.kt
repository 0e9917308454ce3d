package com.oblelia.ui.home

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
internal class TruthyFlowCollector(
    val upstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    /**
     * Suspends only while forwarding, and a false value returns at once.
     */
    override suspend fun emit(value: Boolean) {
        if (value) upstream.emit(value)
    }
}
