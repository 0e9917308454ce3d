/*
 * Emits one value into a collector through a one-element flow. A null value goes through a flow
 * whose body calls UnsupportedFlowLambda instead.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class MergeFlowLambda : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // A null value yields a flow that fails once collected
        val source: Flow<Any?> =
            if (value == null) {
                flow {
                    UnsupportedFlowLambda()(
                        this
                    )
                }
            } else {
                flowOf(value)
            }
        // emitAll collects the source inside this call, so for a null value the
        // IllegalStateException surfaces here.
        collector.emitAll(source)
    }
}
