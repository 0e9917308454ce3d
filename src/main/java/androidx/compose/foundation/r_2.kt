package androidx.compose.foundation

import androidx.compose.ui.Modifier

/** Foundation's clickable in the compiled form AttachmentListComposable calls it (bit 0 of [mask]: enabled was left out). */
object r_2 {
    fun n(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = (mask and 1) != 0 || enabled, onClick = onClick)
}
