/*
 * Restart lambda that calls DialogWidgets.TextDialog again with every captured argument, including
 * the text slot lambda. The incoming flags are unused; changed gets bit 0 set and goes through
 * updateChangedFlags, and default is passed as captured.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.DialogWidgets

class TextDialogLambda(
    private val titleRes: Int?,
    private val text: (Composer, Int) -> Unit,
    private val confirmRes: Int,
    private val cancelRes: Int,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        DialogWidgets.TextDialog(
            titleRes,
            text,
            confirmRes,
            cancelRes,
            onConfirm,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
