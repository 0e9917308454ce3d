/*
 * Clears the listener's transition flag after 3000 ms, in case no play-state change arrives to
 * clear it first.
 */
package com.oblelia.ui.components.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ResetFlagAfterDelay(
    private val listener: VideoPlayerListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        delay(3000)
        listener.isTransitioning = false
    }
}
