/*
 * Keeps one java.util.Timer per string key. Every scheduling call first cancels whatever timer
 * holds that key and then replaces it, so rescheduling a key stops its previous timer. All methods
 * synchronize on the object, which guards the shared HashMap.
 */
package com.oblelia.util

import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * Registry that manages multiple named Timer instances.
 */
object TimerRegistry {
    val timers = HashMap<String?, Timer?>()

    @Synchronized
    fun scheduleById(id: Long, action: () -> Boolean, callback: (Int) -> Unit, interval: Int) {
        // The numeric id becomes its decimal string, so id 42 shares the key "42" with
        // schedulePeriodic.
        schedulePeriodic(id.toString(), action, callback, interval)
    }


    @Synchronized
    fun schedulePeriodic(id: String, action: () -> Boolean, callback: (Int) -> Unit, interval: Int) {
        val timerRef = Ref.ObjectRef<Timer?>()
        timerRef.element = timers.get(id)
        timerRef.element?.cancel()
        val timer2 = Timer()
        timerRef.element = timer2
        timers.put(id, timer2)

        val timerTask = RepeatingTimerTask(interval, action, TimerCleanup(timerRef, id), callback)
        // The first delay and the period are both fixed at 5000 ms; interval is only passed to the
        // task.
        timer2.schedule(timerTask, 5000, 5000)
    }

    @Synchronized
    fun scheduleTimeout(timerName: String, task: (() -> Unit)?) {
        val timerRef = Ref.ObjectRef<Timer?>()
        timerRef.element = timers.get(timerName)
        timerRef.element?.cancel()
        val newTimer = Timer()
        timerRef.element = newTimer
        timers.put(timerName, newTimer)

        val timeoutTask = TimeoutTimerTask(task, timerRef, timerName)
        newTimer.schedule(timeoutTask, 10_000L)
    }

    @Synchronized
    fun cancelTimer(id: String) {
        timers.remove(id)?.cancel()
    }
}
