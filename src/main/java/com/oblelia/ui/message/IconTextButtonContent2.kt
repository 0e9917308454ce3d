/*
 * Composes IconTextButton again with its captured modifier, icon and text resources, click
 * callback and defaults mask, in Compose's (Composer, Int) content form.
 */
package com.oblelia.ui.message

import ag.IconTextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class IconTextButtonContent2(
    private val modifier: Modifier,
    private val iconRes: Int,
    private val textRes: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags parameter is ignored; the captured changed value with bit 0 set is passed instead,
     * and default is passed unchanged.
     */
    override fun invoke(composer: Composer, flags: Int): Unit =
        IconTextButton(modifier, iconRes, textRes, onClick, composer, updateChangedFlags(changed or 1), default)
}
