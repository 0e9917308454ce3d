package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * Stores each new drag position in [dragPosition].
 */
internal class DragPositionUpdater(private val dragPosition: MutableState<Offset>) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        // Replaces rather than adds, so only the latest offset is kept.
        dragPosition.value = p1
    }
}
