/*
 * Composable that passes its confirm and dismiss callbacks unchanged to the shared
 * ConfirmationDialog.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import g0.ConfirmationDialog

@Composable
private fun ConfirmationDialogComposable(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    ConfirmationDialog(onConfirm = onConfirm, onDismiss = onDismiss)
}
