package com.oblelia.ui.chat.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.R

// The chat settings' delete button and its confirmation dialog, as ChatDeleteButtonContent and
// ConfirmationDialogContent call them.

/** The delete button: the trash icon (when [includeIcon]) and "Delete"; a tap calls [onDelete]. */
@Composable
internal fun ChatDeleteButton(onDelete: () -> Unit, includeIcon: Boolean) {
    TextButton(onDelete) {
        if (includeIcon) Icon(painterResource(R.drawable.ic_trash_24), null)
        Text(stringResource(R.string.delete))
    }
}

/** Asks before deleting: "Delete" calls [onConfirm], "Cancel" or leaving the dialog [onDismiss]. */
@Composable
internal fun ConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.delete)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}
