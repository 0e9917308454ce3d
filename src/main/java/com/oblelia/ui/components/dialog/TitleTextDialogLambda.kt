/*
 * Restart lambda that calls DialogWidgets.MessageDialog again with the captured title, text
 * resource, literal text, button labels and callbacks. It ignores the flags it is given; changed
 * is passed with bit 0 set through updateChangedFlags, and default is passed unchanged.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.DialogWidgets

class TitleTextDialogLambda(
    private val titleRes: Int?,
    private val textRes: Int?,
    private val text: String?,
    private val confirmRes: Int,
    private val cancelRes: Int,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        DialogWidgets.MessageDialog(
            titleRes,
            textRes,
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
