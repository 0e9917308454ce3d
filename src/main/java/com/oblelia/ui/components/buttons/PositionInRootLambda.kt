/*
 * Overwrites the holder with the element's position in root coordinates on each call, so a reader
 * such as DragLambda sees only the latest layout.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

class PositionInRootLambda(private val positionInRoot: ObjectHolder<Offset?>) :
    Function1<LayoutCoordinates, Unit> {

    override fun invoke(p1: LayoutCoordinates) {
        positionInRoot.value = p1.positionInRoot()
    }
}
