/*
 * Returns the collapsed max height held in a Compose State, read again on each call.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.State

internal class CollapsedMaxHeight(
    private val actualCollapsedMaxHeight: State<Int>
) : () -> Int {
    override fun invoke(): Int {
        return actualCollapsedMaxHeight.value
    }
}
