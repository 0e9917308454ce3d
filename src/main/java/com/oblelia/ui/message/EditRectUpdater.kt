/*
 * Writes each reported bounds into the editRect state, replacing the previous value, so readers
 * see the latest rectangle.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect as Bounds

class EditRectUpdater(
    private val editRect: MutableState<Bounds?>,
) : (Bounds) -> Unit {
    override fun invoke(rect: Bounds) {
        editRect.value = rect
    }
}
