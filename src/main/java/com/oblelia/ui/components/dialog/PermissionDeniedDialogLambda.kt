/*
 * Restart lambda that calls DialogWidgets.PermissionDeniedDialog again with the captured
 * arguments. It ignores the flags it receives; instead it sets bit 0 of the captured changed mask
 * and lets updateChangedFlags adjust it.
 */
package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import widgets.DialogWidgets

class PermissionDeniedDialogLambda(
    private val permissionDeniedType: PermissionDeniedType,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        DialogWidgets.PermissionDeniedDialog(
            permissionDeniedType,
            onDismiss,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
