package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** Padding helpers under the R8 names the app's compiled layouts call. */
object o1_2 {
    /** The start padding of [padding] in [layoutDirection]. */
    fun h(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateStartPadding(layoutDirection)

    /** The end padding of [padding] in [layoutDirection]. */
    fun g(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateEndPadding(layoutDirection)

    /** [modifier] padded by [padding]. */
    fun q(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
