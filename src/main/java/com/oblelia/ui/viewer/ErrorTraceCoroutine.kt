/*
 * Suspend hook reporting the error screen's appearance to the cold-start tracer, nothing more.
 */
package com.oblelia.ui.viewer

import com.oblelia.data.model.performance.ColdStartTraceHelper
import com.oblelia.data.model.performance.TraceEvent

suspend fun ErrorTraceCoroutine(coldStartTraceHelper: ColdStartTraceHelper) {
    coldStartTraceHelper.onScreenAppear(TraceEvent.ERROR)
}
