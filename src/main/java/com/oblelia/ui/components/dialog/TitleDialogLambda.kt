package com.oblelia.ui.components.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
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
            x_2.o(changed or 1),
            default
        )
    }
}
