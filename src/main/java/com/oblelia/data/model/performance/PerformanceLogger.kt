package com.oblelia.data.model.performance

import com.oblelia.data.model.logging.AppLogger
import logging.logEvent

/** Logs a performance event with its parameters (UpdateRequiredTraceCoroutine) through the app's logger. */
object PerformanceLogger {
    fun logEvent(name: String, params: Map<String, String>) = AppLogger.logEvent(name, params)
}
