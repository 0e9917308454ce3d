/*
 * Action that opens the context menu by setting the shared state to true.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

class ShowContextMenuAction(
    private val showContextMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke(): Unit {
        showContextMenu.value = true
    }
}
