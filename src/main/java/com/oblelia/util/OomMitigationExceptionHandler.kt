/*
 * Handles an uncaught OutOfMemoryError by running every listener held in mitigationState and
 * logging a warning, instead of passing it to defaultHandler.
 */
package com.oblelia.util

import android.os.SystemClock
import com.oblelia.data.model.logging.AppLogger
import java.lang.Thread.UncaughtExceptionHandler
import logging.w

class OomMitigationExceptionHandler(
    private val defaultHandler: UncaughtExceptionHandler?,
    val mitigationState: UncaughtExceptionTracker,
) : UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, e: Throwable) {
        val now = SystemClock.uptimeMillis()
        // Mitigate an OOM at most once every 10 seconds; everything else goes to the previous handler
        if (e is OutOfMemoryError && now - mitigationState.timestamp >= 10_000L) {
            mitigationState.timestamp = now
            mitigationState.listeners.forEach { k -> k.invoke() }
            AppLogger.w("OomMitigation", "Cleared memory caches due to pending OOM", e)
        } else {
            defaultHandler?.uncaughtException(thread, e)
        }
    }
}
