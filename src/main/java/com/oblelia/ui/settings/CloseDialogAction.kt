/*
 * Callback that hides a dialog by setting the shared open flag to false.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.MutableState

internal class CloseDialogAction(private val openDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }
}
