/*
 * Dialog button with no modifier, labelled from a fixed string resource, that calls onDismiss when
 * pressed.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import widgets.DialogWidgets

class DismissDialogLambda(
    private val dirty: Int,
    private val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bits 4 to 6 of dirty (0x70) move left by 18 into 0x1c00000; dirty = 0x10 passes
            // 0x400000.
            DialogWidgets.DialogButton(
                null,
                ComposeHelpers.stringRes(2131820723, composer),
                null,
                null,
                null,
                null,
                false,
                onDismiss,
                composer,
                dirty shl 18 and 0x1c00000,
                125
            )
        }
    }
}
