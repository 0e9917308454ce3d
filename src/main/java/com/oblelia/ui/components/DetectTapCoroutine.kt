package com.oblelia.ui.components

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * onClose is reached only through CloseActionAdapter. The call suspends until the handler returns.
 */
suspend fun PointerInputScope.DetectTapCoroutine(onClose: () -> Unit) {
    androidx.compose.foundation.gestures.j4_2.e(this, null, CloseActionAdapter(onClose), 7)
}
