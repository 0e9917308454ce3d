/*
 * Renders ModalUiModel with the stored provider. Its flags come from the captured changed value
 * with bit 0 set, passed through updateChangedFlags, and the incoming flags are ignored.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ModalUiModel

class ModalUiModelContent(
    private val changed: Int,
    private val modalUiModelProvider: Function0<Any?>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        ModalUiModel(
            modalUiModelProvider,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
