/*
 * Hides the permission-denied dialog by writing null into its shared MutableState.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.MutableState

class ClearPermissionDialogAction(
    private val showPermissionDeniedDialog: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        showPermissionDeniedDialog.value = null
    }
}
