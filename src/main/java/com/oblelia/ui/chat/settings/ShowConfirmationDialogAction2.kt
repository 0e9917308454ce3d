/*
 * Opens the confirmation dialog by setting its shared visibility flag to true.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.runtime.MutableState

private class ShowConfirmationDialogAction(
    private val showConfirmationDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showConfirmationDialog.value = true
    }
}
