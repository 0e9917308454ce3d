/*
 * Hides the confirmation dialog first, then runs the delete callback the user confirmed.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.runtime.MutableState

private class ConfirmDeleteAction(
    private val showConfirmationDialog: MutableState<Boolean>,
    private val onDelete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showConfirmationDialog.value = false
        onDelete()
    }
}
