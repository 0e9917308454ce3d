package com.oblelia.ui.components

import androidx.compose.runtime.State

/**
 * Lambda that returns the collapsed max height.
 */
class CollapsedMaxHeightGetter(
    private val collapsedMaxHeight: State<Int>
) : () -> Int {

    /**
     * Reads the state on each call, so callers get the current height.
     */
    override fun invoke(): Int {
        return collapsedMaxHeight.value
    }
}
