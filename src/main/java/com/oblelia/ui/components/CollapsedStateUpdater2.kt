/*
 * Two-argument callback that writes a new collapse state and a new line limit into shared Compose
 * state.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class CollapsedStateUpdater2(
    private val collapsedState: MutableState<CollapseState>,
    private val maxLines: MutableIntState
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        p1 as CollapseState
        // Both casts run before either write, so a bad argument leaves both states unchanged; a
        // Number is truncated, so 3.7 becomes 3 lines.
        val newMaxLines = (p2 as Number).toInt()
        collapsedState.value = p1
        maxLines.intValue = newMaxLines
    }
}
