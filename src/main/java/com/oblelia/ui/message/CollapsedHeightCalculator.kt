/*
 * Computes the height left for text when collapsed by subtracting the post-text items' height and
 * the vertical padding from the provided maximum.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableIntState

class CollapsedHeightCalculator(
    private val collapsedMaxHeightProvider: () -> Int,
    private val verticalPadding: Int,
    private val postTextItemsHeight: MutableIntState,
) : () -> Int {
    override fun invoke(): Int {
        // Reads the provider and the state on every call and applies no lower bound. 600 - 120 -
        // 32 gives 448, while 100 - 120 - 32 gives -52.
        return collapsedMaxHeightProvider() - postTextItemsHeight.intValue - verticalPadding
    }
}
