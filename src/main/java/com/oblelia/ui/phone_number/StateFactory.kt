/*
 * Each call creates a new MutableState whose start value depends on kind: 0 gives false, 1 gives
 * null, and any other value gives an empty string.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StateFactory(
    val kind: Int
) : () -> MutableState<*> {
    override fun invoke(): MutableState<*> = when (kind) {
        0 -> mutableStateOf(false)
        1 -> mutableStateOf(null)
        else -> mutableStateOf("")
    }

    companion object {
        val initialFalse = StateFactory(0)
        val initialNull = StateFactory(1)
        val initialEmpty = StateFactory(2)
    }
}
