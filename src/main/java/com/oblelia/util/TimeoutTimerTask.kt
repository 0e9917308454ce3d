package com.oblelia.util

import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * The one run of a TimerRegistry timeout: runs [task], then stops the timer that ran it.
 */
class TimeoutTimerTask(
    private val task: (() -> Unit)?,
    private val timerRef: Ref.ObjectRef<Timer?>,
    private val timerName: String,
) : TimerTask() {
    override fun run() {
        task?.invoke()
        synchronized(TimerRegistry) {
            timerRef.element?.cancel()
        }
    }
}
