package ag

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.toRect

/** The rect of the edit area: its position in whole pixels and its measured size. */
fun toEditRect(offset: IntOffset, size: IntSize): Rect = IntRect(offset, size).toRect()
