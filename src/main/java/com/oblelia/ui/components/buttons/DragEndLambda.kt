package com.oblelia.ui.components.buttons

class DragEndLambda(
    private val onDragEnd: () -> Unit,
    private val dragging: ObjectHolder<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        // Only end or cancel a drag that is in progress
        if (dragging.value) {
            // Cleared before the callback, so a repeated end or cancel does nothing.
            dragging.value = false
            onDragEnd.invoke()
        }
    }
}
