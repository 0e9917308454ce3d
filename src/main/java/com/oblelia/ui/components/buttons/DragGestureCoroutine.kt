/*
 * Starts long-press drag detection on a pointer input scope. Its start, move and end callbacks
 * share the dragging holder, so onDragEnd runs only after a drag has started.
 */
package com.oblelia.ui.components.buttons

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class DragGestureCoroutine(
    private val onDragEnd: () -> Unit,
    private val dragging: ObjectHolder<Boolean>,
    private val onLongPress: () -> Unit,
    private val positionInRoot: ObjectHolder<Offset?>,
    private val onDrag: (Offset) -> Unit
) {

    suspend fun PointerInputScope.invokeSuspend() {
        val dragEnd = DragEndLambda(onDragEnd, dragging)
        val dragStart = DragStartLambda(onLongPress, dragging)
        val drag = DragLambda(positionInRoot, onDrag)

        // End and cancel share one handler, so onDragEnd fires once either way.
        detectDragGesturesAfterLongPress(
            onDragStart = dragStart,
            onDrag = drag,
            onDragEnd = dragEnd,
            onDragCancel = dragEnd
        )
    }
}
