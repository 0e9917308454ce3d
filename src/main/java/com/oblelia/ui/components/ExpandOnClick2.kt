/*
 * Click handler that sets userExpanded to true, then reports EXPANDED with Int.MAX_VALUE to the
 * collapse listener.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ExpandOnClick2(
    private val userExpanded: MutableState<Boolean>,
    private val onCollapsedStateChanged: (CollapseState, Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        userExpanded.value = true
        onCollapsedStateChanged(CollapseState.EXPANDED, Int.MAX_VALUE)
    }
}
