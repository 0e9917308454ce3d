/*
 * Reports each drag as a pointer position in root coordinates: a root position of (100, 50) plus a
 * local position of (10, 5) gives (110, 55). Events are dropped while the root position is null.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class DragLambda(
    private val positionInRoot: ObjectHolder<Offset?>,
    private val onDrag: (Offset) -> Unit
) : Function2<PointerInputChange, Offset, Unit> {

    override fun invoke(change: PointerInputChange, amount: Offset) = when (val position = positionInRoot.value) {
        null -> Unit
        else -> onDrag(position + change.position)
    }
}
