/*
 * Reports whether the current drag point lies inside the edit rectangle. It reads both values from
 * Compose state on each call, so the answer follows the latest drag.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import kotlin.math.roundToInt

class IsDragInEditRectProvider(
    private val dragPosition: MutableState<Offset?>,
    private val editRect: MutableState<IntRect?>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val offsetValue = dragPosition.value
        return if (offsetValue != null) {
            // Each coordinate is rounded to the nearest integer, so (10.6, 4.4) becomes (11, 4).
            val point = IntOffset(
                offsetValue.x.roundToInt(),
                offsetValue.y.roundToInt(),
            )
            val rectValue = editRect.value
            if (rectValue != null) {
                // IntRect.contains leaves out the right and bottom edges, so with right = 11 the
                // point (11, 4) counts as outside.
                rectValue.contains(point)
            } else {
                false
            }
        } else {
            false
        }
    }
}
