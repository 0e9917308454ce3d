/*
 * Shows PhoneNumberDialog for a phone number fixed at construction, forwarding the confirm and
 * dismiss callbacks unchanged.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import components.PhoneNumberDialog

class PhoneNumberDialogLambda(
    private val phoneNumber: String,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The dialog decides when each callback runs; this class only passes them on.
        PhoneNumberDialog(
            phoneNumber = phoneNumber,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
}
