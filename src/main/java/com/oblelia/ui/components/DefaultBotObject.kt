package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class DefaultBotObject(
    private val text: String,
    private val modifier: Modifier,
    private val fontWeight: FontWeight,
    private val style: TextStyle,
    private val changed: Int,
    private val defaultValue: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Incoming dirty is ignored. OR-ing 1 into changed sets the force bit, so this rerun of h
     * recomposes instead of skipping. defaultValue passes through unchanged.
     */
    override fun invoke(composer: Composer, dirty: Int) = com.google.android.gms.internal.measurement.f5_2.h(
        text, modifier, fontWeight, style, composer, updateChangedFlags(changed or 1), defaultValue
    )
}
