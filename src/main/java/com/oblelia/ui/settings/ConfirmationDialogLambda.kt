package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ChatListComposablesKt

// Recomposes the confirmation dialog with the flags it was last called with.
class ConfirmationDialogLambda(
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The callbacks captured at creation are passed again. Bit 0 of changed forces
        // recomposition instead of a skip.
        ChatListComposablesKt.ConfirmationDialog(
            onConfirm,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
