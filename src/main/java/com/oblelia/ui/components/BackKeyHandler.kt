package com.oblelia.ui.components

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent

class BackKeyHandler(
    @JvmField
    val onClose: () -> Unit
) : (KeyEvent) -> Boolean {

    /**
     * The event is consumed (true) only after onClose runs; any other key returns false and keeps
     * propagating.
     */
    override fun invoke(p1: KeyEvent): Boolean {
        val nativeKeyEvent = p1.nativeKeyEvent
        val keyCode = nativeKeyEvent.getKeyCode()
        if (Key(keyCode) == Key.Back) {
            onClose.invoke()
            return true
        }
        return false
    }
}
