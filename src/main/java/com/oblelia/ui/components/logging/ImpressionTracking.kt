package com.oblelia.ui.components.logging

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.Lifecycle

/**
 * The keyed items on screen ([visibleItems]: each key's visible share of its area) and those
 * already reported as seen ([impressedKeys]). An item counts as visible from [visibilityThreshold]
 * of its area while [lifecycle] is resumed.
 */
open class ImpressionState(val lifecycle: Lifecycle, val visibilityThreshold: Float) {
    val visibleItems = mutableMapOf<Any, Float>()
    val impressedKeys = mutableSetOf<Any>()

    /** [key] has left the screen. */
    open fun remove(key: Any) {
        visibleItems.remove(key)
    }
}

/** Modifiers that report what the viewer sees. */
object LoggingModifiers {
    /**
     * Follows the visible share of the element of [key] in [impressionState]: when it comes into
     * view and has not been reported yet, [onImpression]; when it goes out of view, [onImpressionEnd].
     */
    fun <K : Any> impressionModifier(
        modifier: Modifier, key: K, impressionState: ImpressionState, onImpression: (K) -> Unit, onImpressionEnd: (K) -> Unit,
    ): Modifier = modifier.onGloballyPositioned { coordinates ->
        val area = coordinates.size.width.toFloat() * coordinates.size.height
        val bounds = coordinates.boundsInWindow()
        val share = if (area == 0f) 0f else bounds.width * bounds.height / area
        val resumed = impressionState.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        if (resumed && share >= impressionState.visibilityThreshold) {
            val wasVisible = impressionState.visibleItems.containsKey(key)
            impressionState.visibleItems[key] = share
            if (!wasVisible && impressionState.impressedKeys.add(key)) onImpression(key)
        } else if (impressionState.visibleItems.containsKey(key)) {
            impressionState.remove(key)
            onImpressionEnd(key)
        }
    }
}
