package com.oblelia.ui.components

import com.oblelia.ui.util.compose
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
     * Incoming dirty is ignored. This rerun composes h again with the captured arguments (their
     * defaults already applied), so it never skips.
     */
    override fun invoke(composer: Composer, dirty: Int) = composer.compose { com.google.android.gms.internal.measurement.f5_2.h(
        text, modifier, fontWeight, style
    ) }
}
