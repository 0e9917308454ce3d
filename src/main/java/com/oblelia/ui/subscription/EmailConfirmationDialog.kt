package com.oblelia.ui.subscription

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblelia.R

/** Asks before a verification code is sent to [emailAddress] (EmailConfirmationDialogContent). */
@Composable
fun EmailConfirmationDialog(emailAddress: String, onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(emailAddress) },
    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.settings_send_code)) } },
    dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.lezchat_selection_cancel)) } },
)
