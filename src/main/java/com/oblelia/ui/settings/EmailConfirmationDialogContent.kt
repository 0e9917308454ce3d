/*
 * Holds an email address and confirm and dismiss callbacks, and invoke passes all three unchanged
 * to EmailConfirmationDialog during composition.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import com.oblelia.ui.subscription.EmailConfirmationDialog

/**
 * Email confirmation dialog content
 */
class EmailConfirmationDialogContent(
    private val emailAddress: String,
    private val onConfirm: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
) {
    @Composable
    fun invoke() {
        // No callback is called here; the dialog receives them and decides when to fire them.
        EmailConfirmationDialog(
            emailAddress = emailAddress,
            onConfirm = onConfirm,
            onDismiss = onDismiss
        )
    }
}
