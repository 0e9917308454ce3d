/*
 * Sets the shared dragging flag before calling onLongPress, so a later end or cancel handler sees
 * an active drag.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.ui.geometry.Offset

class DragStartLambda(
    private val onLongPress: () -> Unit,
    private val dragging: ObjectHolder<Boolean>
) : (Offset) -> Unit {

    override fun invoke(p1: Offset) {
        dragging.value = true
        onLongPress.invoke()
    }
}
