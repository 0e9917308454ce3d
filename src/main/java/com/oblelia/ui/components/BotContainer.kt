package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class BotContainer(
    private val text: String,
    private val modifier: Modifier,
    private val fontWeight: FontWeight,
    private val style: TextStyle,
    private val changed: Int,
    private val defaultValue: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Same rerun pattern as DefaultBotObject, but it calls i instead of h. The force bit is added,
     * and dirty is ignored.
     */
    override fun invoke(composer: Composer, dirty: Int) = com.google.android.gms.internal.measurement.f5_2.i(
        text, modifier, fontWeight, style, composer, updateChangedFlags(changed or 1), defaultValue
    )
}
