package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's corner shapes (SelectableButtonBody). */
object CornerShapes {
    /** Corners of [radius] dp. */
    fun rounded(radius: Int) = RoundedCornerShape(radius.dp)
}
