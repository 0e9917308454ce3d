/*
 * Decides whether the current drag point lies inside the slide-to-cancel area, reading the drag
 * position and the area bounds from shared state at call time.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

internal class SlideToCancelCheck(
    private val dragPosition: MutableState<Offset?>,
    private val slideToCancelRect: MutableState<IntRect?>,
    private val layoutDirection: LayoutDirection,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // A null drag position, or a null rect below, makes the check false.
        val dragPosition = dragPosition.value ?: return false
        val x = dragPosition.x.roundToInt()
        val y = dragPosition.y.roundToInt()
        val slideToCancelRect = slideToCancelRect.value ?: return false
        // Vertical bounds are inclusive. For example, in LTR with right 120, top 10 and bottom 60,
        // a drag at (80.4, 30.6) rounds to (80, 31) and passes, while x 150 fails.
        val yInRange = y in slideToCancelRect.top..slideToCancelRect.bottom
        // The cancel area lies toward the start edge, so only the far horizontal bound matters.
        val xInRange = if (layoutDirection == LayoutDirection.Ltr) {
            x <= slideToCancelRect.right
        } else {
            x >= slideToCancelRect.left
        }
        return yInRange && xInRange
    }
}
