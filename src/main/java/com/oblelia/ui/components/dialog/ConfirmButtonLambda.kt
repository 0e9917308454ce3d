/*
 * Composable slot that draws a dialog button tagged DIALOG_CONFIRM and labelled with the
 * confirmRes string, which calls onConfirm when pressed; the body is skipped when nothing changed.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import testing.TestTags
import widgets.DialogWidgets

class ConfirmButtonLambda(
    private val confirmRes: Int,
    private val dirty: Int,
    private val onConfirm: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting by 9 instead of 6 moves bits 13 to 15 of dirty (0xE000) into the 0x1c00000
            // slot, and only those bits are kept; dirty = 0x2000 becomes 0x400000.
            DialogWidgets.DialogButton(
                ComposeHelpers.withTestTag(androidx.compose.ui.Modifier, TestTags.DIALOG_CONFIRM.toString()),
                ComposeHelpers.stringRes(confirmRes, composer),
                null,
                null,
                null,
                null,
                false,
                onConfirm,
                composer,
                dirty shl 9 and 0x1c00000,
                124
            )
        }
    }
}
