/*
 * Composable function object that shows ConfirmDialog, passing the stored confirm and dismiss
 * callbacks through unchanged on every composition.
 */
package com.oblelia.ui.settings

import accountui.ConfirmDialog
import androidx.compose.runtime.Composable

class ConfirmDialogLambda(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConfirmDialog(
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }

}
