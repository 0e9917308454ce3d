/*
 * Converts a Dp size to whole pixels, rounding with the Density it holds.
 */
package com.oblelia.ui.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DensityFloatMapper(private val density: Density) : (Dp) -> Int {
    override fun invoke(size: Dp) = with(density) { size.roundToPx() }
}
