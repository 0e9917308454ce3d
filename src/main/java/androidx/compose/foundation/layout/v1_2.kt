package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** PaddingValues under its R8 name. */
typealias v1_2 = PaddingValues

/** PaddingValues(start, top, end, bottom) under its R8 name. */
fun w1_2(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
