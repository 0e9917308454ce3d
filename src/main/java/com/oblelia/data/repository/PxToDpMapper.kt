/*
 * Scales a Dp by pxPerDp into rounded whole pixels.
 */
package com.oblelia.data.repository

import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

class PxToDpMapper(
    private val pxPerDp: Float,
) : (Dp) -> Int {

    override fun invoke(px: Dp): Int {
        // 10.dp at 2.75 gives 27.5, rounding to 28.
        return (px.value * pxPerDp).roundToInt()
    }
}
