/*
 * Renders the confirmation dialog as a parameterless composable, using the stored confirm and
 * dismiss callbacks.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.runtime.Composable

private class ConfirmationDialogContent(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ConfirmationDialog(
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
}
