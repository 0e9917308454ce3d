/*
 * Marks the home screen as appeared for cold-start tracing. When enabled, it also starts a
 * Firebase Performance trace stored under homeScreen in the shared traces map.
 */
package com.oblelia.ui.home

import com.google.firebase.perf.FirebasePerformance
import com.oblelia.data.model.performance.ColdStartTraceHelper
import com.oblelia.data.model.performance.TraceEvent
import com.oblelia.data.model.performance.coldStartTraceEnabled
import com.oblelia.data.model.performance.traces
import com.oblelia.data.model.performance.tracesLock

private suspend fun startHomeScreenTrace(coldStartTraceHelper: ColdStartTraceHelper) {
    coldStartTraceHelper.onScreenAppear(TraceEvent.HOME)
    // Holding tracesLock keeps the enabled check, the map write and start() together against other
    // users of traces.
    synchronized(tracesLock) {
        if (coldStartTraceEnabled) {
            traces["homeScreen"] = FirebasePerformance.getInstance().newTrace("homeScreen")
            traces["homeScreen"]?.start()
        }
    }
}
