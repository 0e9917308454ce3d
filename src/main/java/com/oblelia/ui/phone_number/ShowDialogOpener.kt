/*
 * Opens the dialog by setting the shared show flag to true.
 */
package com.oblelia.ui.phone_number

import androidx.compose.runtime.MutableState

class ShowDialogOpener(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
