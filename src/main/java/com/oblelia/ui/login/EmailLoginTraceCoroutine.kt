/*
 * Runs as a coroutine body that reports the EMAIL_LOGIN screen appearance to the cold-start trace
 * helper; the given scope is not used.
 */
package com.oblelia.ui.login

import com.oblelia.data.model.performance.ColdStartTraceHelper
import com.oblelia.data.model.performance.TraceEvent
import kotlinx.coroutines.CoroutineScope

class EmailLoginTraceCoroutine(private val coldStartTraceHelper: ColdStartTraceHelper,) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        coldStartTraceHelper.onScreenAppear(
            TraceEvent.EMAIL_LOGIN
        )
    }
}
