/*
 * Holds the save and dismiss callbacks and shows SaveImageDialog with them when invoked as a
 * composable lambda.
 */
package com.oblelia.ui.message

import ag.SaveImageDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SaveImageDialogComposable(
    private val onSaveImage: Function0<Unit>,
    private val onDismissRequest: Function0<Unit>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Flags come from the stored value with bit 0 set. The changed argument is ignored.
     */
    override fun invoke(composer: Composer, changed: Int) =
        SaveImageDialog(
            onSaveImage = onSaveImage,
            onDismissRequest = onDismissRequest,
            composer = composer,
            updateChangedFlags(changedFlags or 1)
        )
}
