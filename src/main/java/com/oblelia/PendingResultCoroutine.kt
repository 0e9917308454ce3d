/*
 * Holds a broadcast's PendingResult open for five seconds, then calls finish(), which marks the
 * broadcast complete.
 */
package com.oblelia

import android.content.BroadcastReceiver
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PendingResultCoroutine(
    private val pendingResult: BroadcastReceiver.PendingResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5.seconds)
        pendingResult.finish()
    }
}
