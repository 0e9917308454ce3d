/*
 * On invoke, sets the user-expanded flag to true and then reports EXPANDED with Int.MAX_VALUE as
 * the second argument. Because the flag is written first, the callback already sees true.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ExpandCollapsedState(
    private val userExpanded: MutableState<Boolean?>,
    private val onCollapsedStateWithPreviewsChanged: (CollapseState, Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        userExpanded.value = true
        onCollapsedStateWithPreviewsChanged(
            CollapseState.EXPANDED,
            Int.MAX_VALUE,
        )
    }
}
