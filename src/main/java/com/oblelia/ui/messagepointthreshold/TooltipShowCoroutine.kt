package com.oblelia.ui.messagepointthreshold

import androidx.compose.material3.ik
import androidx.compose.material3.t1_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * [TooltipShowCoroutine]
 *
 * Shows the tooltip of [tooltipState] through [t1_2.a].
 */
class TooltipShowCoroutine(

    /**
     * state for this coroutine
     */
    val tooltipState: ik
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If t1_2.a returns the suspended marker, the coroutine waits until continuation is
        // resumed; any other return value ends the call at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            t1_2.a(tooltipState, continuation)
        }
    }
}
