package com.oblelia.data.model.performance

import android.app.Application
import android.os.SystemClock
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.LogCategory
import com.oblelia.data.model.logging.LogSender
import com.oblelia.testing.TestEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.graphql.util.StateHolder
import logging.logError
import java.lang.reflect.Field
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.minutes

/**
 * Collects cold start trace points and, once the first screen appears, reports them as Firebase Performance traces.
 */
class ColdStartTraceHelper(
    logSenderLazy: dagger.Lazy<LogSender>,
) {
    /**
     * Volatile, so a write on one thread is seen by readers on other threads.
     */
    @Volatile
    var enabled = !TestEnvironment.isTestEnvironment()
    private val scope = sharedScope
    private val state = StateHolder()

    // Trace's private "clock" field, looked up lazily through reflection.
    private val clockField by lazy(ClockFieldLookup.clockLookup)

    init {
        state.logSenderLazy = logSenderLazy
    }

    val traces = mutableListOf<TraceData>()

    var coldStartEnd: Long? = null

    /**
     * After reset, recordEvent and onScreenAppear do nothing until enabled is set again.
     */
    fun reset() {
        enabled = false
        traces.clear()
        state.coldStartTime = null
    }

    /**
     * Expects at least one recordEvent call beforehand, because last() throws on an empty list.
     */
    fun onScreenAppear(screen: TraceEvent) {
        if (!enabled) return
        logColdStartTime(screen)
        val onAppearEnd = SystemClock.elapsedRealtime()
        // Disabled before any early return, so only the first screen appearance is handled, even
        // when its traces are dropped.
        enabled = false
        val lastTime = traces.last().pair.second
        // maxGap is 60,000 ms; a longer gap discards the points without reporting.
        if (onAppearEnd - lastTime > maxGap) {
            // Drop the traces if the gap is too long.
            traces.clear()
            return
        }
        val coldStartEnd = coldStartEnd
        if (coldStartEnd == null) {
            AppLogger.logError("FirebaseColdStartTraceHelper", "Cold start end time not set")
            return
        }
        // The reporter gets a snapshot, so clearing the shared list does not affect the launched
        // coroutine.
        val traces = traces.toList()
        this.traces.clear()

        scope.launch {
            ColdStartTraceReporter(traces, this@ColdStartTraceHelper, screen, onAppearEnd, coldStartEnd).run()
        }
    }

    private fun logColdStartTime(screen: TraceEvent) {
        state.coldStartTime?.let { coldStartStart ->
            state.coldStartTime = null
            val coldStartDuration = SystemClock.elapsedRealtime() - coldStartStart
            val map = mapOf(
                "initial_screen" to screen.poeTraceName,
                "cold_start_time" to coldStartDuration,
            )
            if (!TestEnvironment.isTestEnvironment()) {
                state.logSenderLazy.get().log(LogCategory.COLD_START_TIMER, map)
            }
        }
    }

    /** The name the application's start code reads [enabled] under. */
    var isEnabled: Boolean
        @JvmName("isTracingEnabled") get() = enabled
        @JvmName("setTracingEnabled") set(value) {
            enabled = value
        }

    /** When the cold start began (set by the application before its first trace point). */
    val appTimer: StateHolder get() = state

    /** Records [traceName] at the current time, as [recordEvent] does. */
    fun addTracePoint(traceName: String) = recordEvent(traceName)

    /**
     * Gives the first activity [maxGap] to be created; if none was, the start was no cold start of
     * the UI: the helper is reset and the callbacks removed.
     */
    internal suspend fun awaitColdStart(
        startDetected: Ref.BooleanRef,
        helper: ColdStartTraceHelper,
        callbacksRegistered: Ref.BooleanRef,
        application: Application,
        callbacks: ColdStartActivityCallbacks,
    ) {
        delay(maxGap)
        ColdStartCleanup(startDetected, helper, callbacksRegistered, application, callbacks).run()
    }

    fun recordEvent(traceName: String) {
        if (enabled) {
            val currentTime = SystemClock.elapsedRealtime()
            traces.add(TraceData(Pair(traceName, currentTime)))
        }
    }

    companion object {
        private val sharedScope = CoroutineScope(Dispatchers.Default)
        const val TRACE_NAME_PREFIX = "PoeColdStart_"

        // Maximum allowed gap between the last trace point and the screen appearing.
        private val maxGap = 1.minutes.inWholeMilliseconds

        /**
         * Records a trace from [startTime] to [endTime] by swapping in a clock whose time is set manually.
         */
        internal fun recordTrace(helper: ColdStartTraceHelper, traceName: String, startTime: Long, endTime: Long) {
            FirebasePerformance.getInstance()
            val trace = Trace.create(traceName)
            val traceClock = TraceClock()
            // The clock must hold startTime before start() and endTime before stop(). Example:
            // 1000 and 3500 produce a 2500 ms trace.
            traceClock.time = startTime
            try {
                (helper.clockField as Field).set(trace, traceClock)
            } catch (e: Throwable) {
                AppLogger.logError("FirebaseColdStartTraceHelper", "Failed to log $traceName trace", e)
                // If the clock cannot be swapped, the trace is never started, so no trace is
                // recorded with real-clock times.
                return
            }
            trace.start()
            // Move the clock to the end time before stopping the trace.
            traceClock.time = endTime
            trace.stop()
        }
    }
}
