package com.oblelia.ui.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

class BackKeyHandler(
    @JvmField
    val onClose: () -> Unit
) : (KeyEvent) -> Boolean {

    /**
     * Back key events are consumed (true) and onClose runs once, on key up; any other key returns false and keeps
     * propagating.
     */
    override fun invoke(p1: KeyEvent): Boolean {
        val nativeKeyEvent = p1.nativeKeyEvent
        val keyCode = nativeKeyEvent.getKeyCode()
        if (Key(keyCode) == Key.Back) {
            if (p1.type == KeyEventType.KeyUp) {
                onClose.invoke()
            }
            return true
        }
        return false
    }
}
