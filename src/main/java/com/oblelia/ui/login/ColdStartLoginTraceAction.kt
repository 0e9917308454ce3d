/*
 * Suspend function object that reports TraceEvent.LOGIN to the cold-start trace helper as a screen
 * appearance. Its signature matches suspend (CoroutineScope) -> Unit, so it fits where such a
 * block is expected.
 */
package com.oblelia.ui.login

import com.oblelia.data.model.performance.ColdStartTraceHelper
import com.oblelia.data.model.performance.TraceEvent
import kotlinx.coroutines.CoroutineScope

private class ColdStartLoginTraceAction(
    private val coldStartTraceHelper: ColdStartTraceHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coldStartTraceHelper.onScreenAppear(TraceEvent.LOGIN)
    }
}
