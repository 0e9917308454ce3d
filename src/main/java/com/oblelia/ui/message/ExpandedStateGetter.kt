/*
 * Reads the expanded state at call time and returns its current value, not a snapshot.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

internal class ExpandedStateGetter(
    private val expanded: MutableState<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean = expanded.value
}
