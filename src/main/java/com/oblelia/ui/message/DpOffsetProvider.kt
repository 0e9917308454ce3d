package com.oblelia.ui.message

import androidx.compose.ui.unit.Dp

/** Composable field value provider for Dp offsets */
class DpOffsetProvider(private val dpOffset: Float) : () -> Dp {
    override operator fun invoke(): Dp {
        // The float is used as dp directly, with no density conversion here.
        return Dp(dpOffset)
    }
}
