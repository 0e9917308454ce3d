package com.oblelia.ui.message

import androidx.compose.runtime.MutableIntState

/**
 * Stable provider for the current observed view height.
 */
internal class ViewHeightProvider(private val viewHeight: MutableIntState) : () -> Int {
    /**
     * Reads state on each call, returning the latest stored height.
     */
    override fun invoke(): Int = viewHeight.intValue
}
