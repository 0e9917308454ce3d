/*
 * Callback that opens a dialog by setting the shared open flag to true.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(private val openDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openDialog.value = true
    }
}
