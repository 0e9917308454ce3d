/*
 * Converts a TextUnit to Dp through the density, then to pixels with the supplied Dp converter,
 * such as DensityFloatMapper.
 */
package com.oblelia.ui.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

class SizeToPxMapper(
    private val convertDpToPx: (Dp) -> Int,
    private val density: Density
) : (TextUnit) -> Int {
    override fun invoke(size: TextUnit) = convertDpToPx(with(density) { size.toDp() })
}
