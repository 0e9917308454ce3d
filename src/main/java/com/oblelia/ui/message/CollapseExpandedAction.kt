/*
 * Action that collapses an expanded view by setting the shared state to false.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

class CollapseExpandedAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke(): Unit {
        expanded.value = false
    }
}
