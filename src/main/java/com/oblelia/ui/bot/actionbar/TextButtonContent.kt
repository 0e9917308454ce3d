/*
 * Draws BotActionBar.actionBarTextButton with a fixed text resource id, ButtonVariant style and
 * click callback; the caller's flags are ignored, the stored changed bits gain bit 0, and default
 * passes through.
 */
package com.oblelia.ui.bot.actionbar

import actions.BotActionBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.pdl.components.ButtonVariant

class TextButtonContent(
    private val textRes: Int,
    private val style: ButtonVariant,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        BotActionBar.actionBarTextButton(textRes, style, onClick, composer, updateChangedFlags(changed or 1), default)
    }
}
