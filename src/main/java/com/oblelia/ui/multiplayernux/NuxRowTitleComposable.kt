/*
 * Invoked with a Composer, it calls NuxRowTitle again with the captured title resource id.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.NuxRowTitle

class NuxRowTitleComposable(
    private val rowTitleRes: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting the low bit on the saved flags forces this rerun to recompose.
        NuxRowTitle(rowTitleRes, p1, updateChangedFlags(changed or 0x0001))
    }
}
