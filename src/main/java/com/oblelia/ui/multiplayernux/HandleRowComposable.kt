/*
 * Invoked with a Composer, it calls HandleRow again with the captured handle, click action and
 * default mask.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.HandleRow

class HandleRowComposable(
    private val changed: Int,
    private val defaultMask: Int,
    private val handle: String,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting the low bit on the saved flags forces the rerun to recompose.
        HandleRow(updateChangedFlags(changed or 0x0001), defaultMask, p1, handle, onClick)
    }
}
