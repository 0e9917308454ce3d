package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Foundation layout's size modifier in the compiled form AttachmentListComposable calls it. */
object h2 {
    fun l(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}
