/*
 * Wraps a StateFlow so every read and every collected emission passes through mapper, recomputing
 * on each access.
 */
package com.oblelia.util

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** A non-caching StateFlow that maps values from an underlying StateFlow. */
class MappedStateFlow<T, R>(val upstream: StateFlow<T>, val mapper: (T) -> R) : StateFlow<R> {
    override val replayCache: List<R>
        get() = this.upstream.replayCache.map(this.mapper)

    override val value: R
        get() = this.mapper(this.upstream.value)

    /**
     * Never returns, because collecting a StateFlow never completes.
     */
    override suspend fun collect(collector: FlowCollector<R>): Nothing {
        this.upstream.collect {
            collector.emit(this.mapper(it))
        }
    }
}
