/*
 * Wraps an upstream flow and, when collected, applies the filter that kind selects before values
 * reach the caller's collector.
 */
package com.oblelia.viewmodel.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class FlowSourceSelector(
    val upstream: Flow<Any?>,
    val kind: Int,
) : Flow<Any?> {
    // kind picks the collector that wraps the downstream collector.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 0 passes only ready LoadedHomeUiState values, 1 passes any LoadedHomeUiState,
            // and 2 hands the collector to ValueFilterCollector.
            0 -> {
                upstream.collect(collector = FlagFilteringCollector(downstream = collector))
            }

            1 -> {
                upstream.collect(collector = TypeFilteringCollector(downstream = collector))
            }

            2 -> {
                upstream.collect(collector = ValueFilterCollector(upstreamFlow = collector) as FlowCollector<Any?>)
            }

            3 -> {
                // Kind 3 drops nulls.
                upstream.filterNotNull().collect(collector)
            }

            else -> {
                // Any other kind drops consecutive duplicates, so A, A, B, A arrives as A, B, A.
                upstream.distinctUntilChanged().collect(collector)
            }
        }
    }
}
