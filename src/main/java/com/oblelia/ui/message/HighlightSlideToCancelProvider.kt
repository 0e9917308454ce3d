/*
 * Exposes the current value of a boolean State as a function, read afresh on each call.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.State

class HighlightSlideToCancelProvider(
    private val highlightSlideToCancel: State<Boolean>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return highlightSlideToCancel.value
    }
}
