package com.oblelia.ui.message

import androidx.compose.ui.geometry.Offset

/** Composable pointer input handler for long press events */
class LongPressLambda(
    private val onLongPress: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // The press position is ignored, and only the long press itself is forwarded.
        onLongPress()
    }
}
