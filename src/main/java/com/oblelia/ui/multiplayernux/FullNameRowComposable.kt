/*
 * Invoked with a Composer, it calls FullNameRow again with the captured name, click handler and
 * default mask.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.FullNameRow

class FullNameRowComposable(
    private val changed: Int,
    private val defaultMask: Int,
    private val fullName: String,
    private val onClick: Function0<Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting the low bit on the saved flags forces the rerun to recompose.
        FullNameRow(updateChangedFlags(changed or 0x0001), defaultMask, p1, fullName, onClick)
    }
}
