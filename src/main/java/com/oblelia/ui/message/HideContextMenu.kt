/*
 * Closes the context menu by setting its shared visibility state to false.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

internal class HideContextMenu(
    private val showContextMenu: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showContextMenu.value = false
    }
}
