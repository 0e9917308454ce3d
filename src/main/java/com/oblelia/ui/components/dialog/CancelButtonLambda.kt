/*
 * Composable slot that draws a dialog button tagged DIALOG_CANCEL and labelled with the cancelRes
 * string, which calls onDismiss when pressed; the body is skipped when nothing changed.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import testing.TestTags
import widgets.DialogWidgets

class CancelButtonLambda(
    private val cancelRes: Int,
    private val dirty: Int,
    private val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bits 16 to 18 of the caller's dirty mask (0x70000) are shifted left by 6 into bits
            // 22 to 24 (0x1c00000), and only those bits are kept; dirty = 0x10000 passes 0x400000.
            DialogWidgets.DialogButton(
                ComposeHelpers.withTestTag(androidx.compose.ui.Modifier, TestTags.DIALOG_CANCEL.toString()),
                ComposeHelpers.stringRes(cancelRes, composer),
                null,
                null,
                null,
                null,
                false,
                onDismiss,
                composer,
                dirty shl 6 and 0x1c00000,
                124
            )
        }
    }
}
