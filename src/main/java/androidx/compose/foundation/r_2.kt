package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Background modifiers under the R8 names the app's compiled layouts call. */
object r_2 {
    /** [modifier] drawn with [color] in [shape] behind it. */
    fun i(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
