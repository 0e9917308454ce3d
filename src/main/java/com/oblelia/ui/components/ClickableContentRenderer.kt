/*
 * Wraps ClickableImages.ClickableContent as a composable lambda. It passes the stored changed
 * flags with their lowest bit set, plus the stored default mask, modifier and click action, and
 * ignores the incoming int.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.ClickableImages

class ClickableContentRenderer(
    private val changed: Int,
    private val defaultMask: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit
)
    : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        ClickableImages.ClickableContent(updateChangedFlags(changed or 1), defaultMask, composer, modifier, onClick)
    }
}
