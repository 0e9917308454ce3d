/*
 * Suspend hook for the update-required screen: first reports its appearance to the cold-start
 * tracer, then logs a setContent event naming UpdateRequiredWall.
 */
package com.oblelia.ui.versioncheck

import com.oblelia.data.model.performance.ColdStartTraceHelper
import com.oblelia.data.model.performance.PerformanceLogger
import com.oblelia.data.model.performance.TraceEvent

suspend fun UpdateRequiredTraceCoroutine(coldStartTraceHelper: ColdStartTraceHelper) {
    coldStartTraceHelper.onScreenAppear(TraceEvent.UPDATE_REQUIRED)
    PerformanceLogger.logEvent("setContent", mapOf(Pair("composable", "UpdateRequiredWall")))
}
