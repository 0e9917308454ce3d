/*
 * Two enum constants that each draw a confirmation dialog from a confirm and a dismiss callback,
 * with the Composer and change flags passed by hand.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import composables.PrimaryConfirmationDialog
import composables.SecondaryConfirmationDialog

enum class ConfirmDialogContent : (() -> Unit, () -> Unit, Composer, Int) -> Unit {
    Primary,
    Secondary;

    override fun invoke(
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Record which callbacks changed and skip when neither did
        var dirty = changed
        // If the caller set no bits in 0xe, ask the composer: 4 marks onConfirm as changed, 2 as
        // unchanged.
        if ((changed and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(onConfirm)) 4 else 2)
        }
        // Same for onDismiss within 0x70: 32 means changed, 16 unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(onDismiss)) 32 else 16)
        }
        // Skips only when the masked flags equal 146 and the composer allows skipping;
        // skipToGroupEnd runs before returning.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the two callbacks' bit ranges are forwarded to the dialog; all other caller bits
        // are dropped.
        when (this) {
            Primary -> {
                PrimaryConfirmationDialog(onConfirm, onDismiss, composer, (dirty and 0xe) or (dirty and 0x70))
            }
            Secondary -> {
                SecondaryConfirmationDialog(onConfirm, onDismiss, composer, (dirty and 0xe) or (dirty and 0x70))
            }
        }
    }
}
