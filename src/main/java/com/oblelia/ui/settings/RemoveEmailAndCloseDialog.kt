/*
 * Confirm-action callback that runs the removal callback first and only then hides the dialog by
 * clearing its open flag.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.MutableState

class RemoveEmailAndCloseDialog(
    private val openDialog: MutableState<Boolean>,
    private val onClickRemoveEmail: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickRemoveEmail.invoke()
        openDialog.value = false
    }
}
