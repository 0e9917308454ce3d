package com.oblelia.util

import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * Runs when a repeating task of TimerRegistry finishes: stops the timer that ran it.
 */
class TimerCleanup(private val timerRef: Ref.ObjectRef<Timer?>, private val id: String) : () -> Unit {
    override fun invoke() {
        synchronized(TimerRegistry) {
            timerRef.element?.cancel()
        }
    }
}
