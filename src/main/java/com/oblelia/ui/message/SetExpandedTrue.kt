/*
 * Sets the shared expanded state to true whenever this function object is invoked.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

internal class SetExpandedTrue(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
