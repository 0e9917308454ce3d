/*
 * Dismisses the dialog by writing null into the shared state, so readers see neither true nor
 * false.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.MutableState

internal class DismissPermissionDialog(
    private val showPermissionDeniedDialog: MutableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        showPermissionDeniedDialog.value = null
    }
}
