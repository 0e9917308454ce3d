/*
 * Vertical arrangement where children stack top-down separated by space, gaps shrink to fit, and
 * the last child sits at the bottom edge.
 */
package com.oblelia.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.min
import kotlin.math.roundToInt

internal class SpacedArrangement(private val space: Dp) : Arrangement.Vertical {

    override val spacing: Dp = space

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        val spacingPx = space.roundToPx()
        var lastUsed = 0
        var lastSpace = 0
        sizes.forEachIndexed { index, it ->
            if (index == sizes.lastIndex) {
                outPositions[index] = totalSize - it
            } else {
                // Example: total 100, sizes [20,20], 10px space puts the first child at 0 with a
                // 10 gap and the last at 100-20=80.
                outPositions[index] = min(lastUsed, totalSize - it)
                lastSpace = min(spacingPx, totalSize - outPositions[index] - it)
                lastUsed = outPositions[index] + it + lastSpace
            }
        }
        lastUsed -= lastSpace
        if (lastUsed < totalSize) {
            // The factor 1f + -1f is zero, so offset is 0 and no shift happens.
            val offset = ((1f + -1f) * ((totalSize - lastUsed) / 2f)).roundToInt()
            for (index in outPositions.indices) {
                outPositions[index] = outPositions[index] + offset
            }
        }
    }
}
