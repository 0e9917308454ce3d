package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke.kt's members the app's compiled composables call. */
object r_2 {
    fun a(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)
}
