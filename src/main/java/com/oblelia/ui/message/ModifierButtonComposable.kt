/*
 * Composes ModifierButton again with the captured modifier, click callback and defaults mask, as a
 * (Composer, Int) content lambda.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import g0.ModifierButton

class ModifierButtonComposable(
    private val changed: Int,
    private val default: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * ModifierButton takes its flags first and its composer third; the captured changed value with
     * bit 0 set replaces the unused flags argument.
     */
    override fun invoke(composer: Composer, flags: Int): Unit =
        ModifierButton(updateChangedFlags(changed or 1), default, composer, modifier, onClick)
}
