/*
 * Pointer-input extension that suspends while listening for taps and calls onLongPress for each
 * long press.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.LongPressDetector(onLongPress: () -> Unit) {
    detectTapGestures(
        onLongPress = {
            onLongPress()
        },
    )
}
