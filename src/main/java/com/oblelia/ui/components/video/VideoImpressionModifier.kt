/*
 * Builds a Compose modifier that tracks a video item's visibility through the logging impression
 * modifier and pauses the video when the impression ends or a visible item is removed. Each
 * impression schedules a clear of the state's impressed keys 500 ms later on the composition's
 * coroutine scope.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalLifecycleOwner
import kotlin.Pair as k_2
import com.oblelia.ui.components.logging.LoggingModifiers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Modifier.videoImpressionModifier(
    pauseVideo: () -> Unit,
    key: k_2<*, *>
): Modifier = composed {
    val onVisibleItemRemoved: (Any) -> Unit = remember(pauseVideo) {
        { pauseVideo() }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered without keys, so later changes to the lifecycle owner or to pauseVideo do not
    // reach this state or its callback.
    val impressionState = remember {
        VideoImpressionState(
            lifecycle = lifecycleOwner.lifecycle,
            visibilityThreshold = 0.05f,
            onVisibleItemRemoved = onVisibleItemRemoved
        )
    }
    val scope = rememberCoroutineScope()
    // Clears the recorded impressions after a short delay
    val clearSentItems = remember {
        {
            scope.launch {
                delay(500L)
                impressionState.impressedKeys.clear()
            }
        }
    }

    LoggingModifiers.impressionModifier(
        modifier = this,
        key = key,
        impressionState = impressionState,
        onImpression = remember<(k_2<*, *>) -> Unit> {
            { clearSentItems() }
        },
        onImpressionEnd = remember<(k_2<*, *>) -> Unit> {
            { pauseVideo() }
        }
    )
}
