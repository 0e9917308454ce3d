/*
 * Spaces emissions at least duration apart; lastEmit is a ref that callers can share, and it holds
 * the time of the previous emission. While it is null, the value is emitted at once.
 */
package com.oblelia.util

import android.os.SystemClock
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ThrottledFlowCollector<T>(private val lastEmit: Ref.ObjectRef<Duration?>, private val duration: Duration) {
    suspend operator fun invoke(collector: FlowCollector<T>, value: T) {
        var now = elapsedRealtime()
        val last = lastEmit.element
        if (last != null) {
            val delta = now - last
            // Example: duration 500 ms, last 1,000 ms and now 1,200 ms give a 300 ms delay; a 0.4
            // ms remainder becomes 1 ms.
            if (delta < duration) {
                val waitTime = duration - delta
                // Wait out the rest of the interval, at least 1ms when any time is left
                val extraDelay = if (waitTime.isPositive()) {
                    waitTime.inWholeMilliseconds.coerceAtLeast(1L)
                } else {
                    0L
                }
                delay(extraDelay)
                now = elapsedRealtime()
            }
        }
        // Set from the time after any delay, and before emit, so a collector that throws still
        // counts as an emission.
        lastEmit.element = now
        collector.emit(value)
    }

    companion object {
        // Time since boot, including deep sleep
        suspend fun elapsedRealtime(): Duration {
            if (coroutineContext[we.a_2.b] != null) {
                we.a_2.S0()
            }
            return SystemClock.elapsedRealtimeNanos().nanoseconds
        }
    }
}
