/*
 * Composable wrapper that shows ChatRemoveConfirmationDialog for the selected message count and
 * passes the confirm and dismiss callbacks through unchanged.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable

internal class ConfirmDismissDialogContent(
    private val selectedCount: Int,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        ChatRemoveConfirmationDialog(
            selectedMessageCount = selectedCount,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
        )
    }
}
