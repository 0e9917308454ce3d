/*
 * Turns a layout's root-relative position and size into a Rect through toEditRect, then reports
 * that Rect through the callback.
 */
package com.oblelia.ui.message

import ag.toEditRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class EditRectLayoutCallback(
    private val onEditRect: Function1<Rect, Unit>
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        val position = coordinates.positionInRoot()
        // The position is rounded to whole pixels first. For example, (12.6, 40.4) becomes
        // IntOffset(13, 40).
        onEditRect(
            toEditRect(
                IntOffset(position.x.roundToInt(), position.y.roundToInt()),
                coordinates.size
            )
        )
    }
}
