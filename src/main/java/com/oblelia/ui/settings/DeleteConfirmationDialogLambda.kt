package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ChatListComposablesKt

// Recomposes the account deletion confirmation dialog with the flags it was last called with.
class DeleteConfirmationDialogLambda(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Re-invokes DeleteConfirmationDialog with the captured callbacks. Bit 0 of changed forces
        // recomposition rather than a skip.
        ChatListComposablesKt.DeleteConfirmationDialog(
            onConfirm,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
