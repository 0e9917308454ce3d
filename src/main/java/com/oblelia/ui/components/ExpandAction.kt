/*
 * Expand callback: marks the content as expanded by the user, then reports EXPANDED with
 * Int.MAX_VALUE as the line count.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

class ExpandAction(
    private val userExpanded: MutableState<Boolean>,
    private val onCollapsedStateWithPreviewsChanged: (
            CollapseState,
            Int
    ) -> Unit,
) : () -> Unit {

    override fun invoke() {
        userExpanded.value = true
        onCollapsedStateWithPreviewsChanged(CollapseState.EXPANDED, Int.MAX_VALUE)
    }
}
