/*
 * Pointer-input coroutine that waits for taps and sends each one through a CloseActionAdapter
 * wrapping onClose.
 */
package com.oblelia.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.DetectTapCoroutine(onClose: () -> Unit) {
    detectTapGestures(onTap = CloseActionAdapter(onClose))
}
