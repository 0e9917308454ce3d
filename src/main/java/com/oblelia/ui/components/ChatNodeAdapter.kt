/*
 * Reads collapsedState.value on every call, so callers get the latest written value.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ChatNodeAdapter(private val collapsedState: MutableState<CollapseState>) : Function0<CollapseState> {

    override fun invoke(): CollapseState = collapsedState.value
}
