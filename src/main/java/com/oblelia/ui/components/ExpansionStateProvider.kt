/*
 * Builds a new state on each call: EXPANDED when the user has expanded, otherwise INITIAL, which
 * lets the text views measure and decide on collapsing.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ExpansionStateProvider(
    private val userExpanded: MutableState<Boolean>
) : () -> MutableState<CollapseState> {
    override fun invoke(): MutableState<CollapseState> {
        return mutableStateOf(
            if (userExpanded.value) CollapseState.EXPANDED else CollapseState.INITIAL
        )
    }
}
