package geometry

import androidx.compose.ui.geometry.Offset

/** The axes of an offset, in the form the voice-input layout callbacks read them. */
object OffsetUtils {
    fun getX(offset: Offset): Float = offset.x

    fun getY(offset: Offset): Float = offset.y
}
