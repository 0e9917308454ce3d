package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers under the R8 names the app's compiled layouts call. */
object h2 {
    /** [modifier] filling [fraction] of the width. */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** [modifier] of [size] (AttachmentListComposable). */
    fun l(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}
