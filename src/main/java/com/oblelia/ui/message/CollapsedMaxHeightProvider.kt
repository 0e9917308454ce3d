package com.oblelia.ui.message

import androidx.compose.runtime.State

/**
 * A function that returns the maximum allowed height when collapsed in [actualCollapsedMaxHeight].
 */
internal class CollapsedMaxHeightProvider(private val actualCollapsedMaxHeight: State<Int>) : () -> Int {
    override fun invoke(): Int {
        // Reads the state on each call, so callers get the current height.
        return actualCollapsedMaxHeight.value
    }
}
