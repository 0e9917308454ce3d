/*
 * Invoked with a Composer, it calls UsernameField again with the captured text, default text,
 * click action, @-symbol flag and mask.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.UsernameField

class UsernameFieldComposable(
    private val fieldText: String,
    private val defaultFieldText: String,
    private val onClick: () -> Unit,
    private val includeAtSymbol: Boolean,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting the low bit on the saved flags forces this rerun to recompose.
        UsernameField(fieldText, defaultFieldText, onClick, includeAtSymbol, p1, updateChangedFlags(changed or 0x0001), defaultMask)
    }
}
