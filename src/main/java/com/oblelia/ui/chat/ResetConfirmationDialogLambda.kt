/*
 * Callback that sets the shared showConfirmationDialog state to false, so composables reading it
 * recompose.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.MutableState

class ResetConfirmationDialogLambda(
    private val showConfirmationDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showConfirmationDialog.value = false
    }
}
