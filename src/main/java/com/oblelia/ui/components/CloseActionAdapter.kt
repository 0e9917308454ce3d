package com.oblelia.ui.components

import androidx.compose.ui.geometry.Offset

/**
 * Lambda that adapts a callback to accept a tap position parameter.
 */
class CloseActionAdapter(
    private val onClose: () -> Unit
) : (Offset) -> Unit {

    /**
     * The tap position is ignored, so every tap closes the same way.
     */
    override fun invoke(it: Offset) {
        onClose.invoke()
    }
}
