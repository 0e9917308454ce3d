/*
 * Reads the collapsed max height State on each call, so callers get its current value.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.State

class MaxHeightProvider(
    private val collapsedMaxHeight: State<Int>,
) : () -> Int {

    override fun invoke(): Int = collapsedMaxHeight.value
}
