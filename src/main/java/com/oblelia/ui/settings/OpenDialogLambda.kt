/*
 * Opens the dialog by setting the shared openDialog state to true.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.MutableState

class OpenDialogLambda(
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        openDialog.value = true
    }
}
