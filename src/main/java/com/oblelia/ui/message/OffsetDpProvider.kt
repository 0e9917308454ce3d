package com.oblelia.ui.message

import androidx.compose.ui.unit.Dp as DpValue

/**
 * [OffsetDpProvider]
 *
 * Supplies [dpOffset] wrapped as a dp value.
 */
class OffsetDpProvider(

    /**
     * offset in dp
     */
    val dpOffset: Float
) : () -> DpValue {

    /**
     * Each call wraps the same dpOffset in a new DpValue; the float is not scaled or converted.
     */
    override fun invoke() = DpValue(dpOffset)
}
