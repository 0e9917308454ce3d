package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

/**
 * Stable provider for the current voice-input edit mode.
 */
internal class EditModeProvider(private val editMode: MutableState<Boolean>) : () -> Boolean {
    /**
     * Reads state on each call, so callers see the latest edit mode.
     */
    override fun invoke(): Boolean = editMode.value
}
