package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size.kt's members the app's compiled layout code calls; a [mask] bit set leaves that argument at its default. */
object h2 {
    val a: Modifier = Modifier.fillMaxWidth()

    /** [modifier] filling [fraction] of the width. */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    fun f(modifier: Modifier, min: Dp, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min, if (mask and 2 != 0) Dp.Unspecified else Dp(max))

    fun l(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}
