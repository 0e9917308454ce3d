package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ChatNodeAdapter(private val collapsedState: MutableState<CollapsibleState>) : Function0<CollapsibleState> {

    /**
     * Reads the state at call time, so each call returns the current value.
     */
    override fun invoke(): CollapsibleState = collapsedState.value
}
