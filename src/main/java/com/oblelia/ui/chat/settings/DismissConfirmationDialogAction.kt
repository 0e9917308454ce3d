/*
 * Closes the confirmation dialog by clearing its shared visibility flag, without running any other
 * action.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.runtime.MutableState

private class DismissConfirmationDialogAction(
    private val showConfirmationDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showConfirmationDialog.value = false
    }

}
