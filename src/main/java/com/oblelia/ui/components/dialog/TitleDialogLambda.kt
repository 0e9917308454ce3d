/*
 * Restart lambda that calls DialogWidgets.TitleDialog again with the captured titleRes and default
 * mask. The changed mask gets bit 0 set and then goes through updateChangedFlags.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.DialogWidgets

class TitleDialogLambda(
    private val titleRes: Int?,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        DialogWidgets.TitleDialog(
            titleRes,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
