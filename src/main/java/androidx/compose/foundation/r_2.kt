package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Background, click and border members under the R8 names the app's compiled layouts call. */
object r_2 {
    /** A border stroke [width] dp wide in [color]. */
    fun a(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)

    /** [modifier] drawn with [color] in [shape] behind it. */
    fun i(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** [modifier] calling [onClick] when clicked (bit 0 of [mask]: enabled was left out). */
    fun n(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = (mask and 1) != 0 || enabled, onClick = onClick)
}
