package com.oblelia.data.repository

import androidx.compose.ui.unit.Dp

/**
 * Converts a Dp to whole pixels at [density], rounding to the nearest pixel.
 */
class DensityConverter(private val density: Float) : (Any) -> Int {
    override fun invoke(dp: Any): Int = ((dp as Dp).value * density + 0.5f).toInt()
}
