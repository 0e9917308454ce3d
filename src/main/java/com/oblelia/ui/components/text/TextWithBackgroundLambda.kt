/*
 * Replays a TextWithBackground call with the captured text, modifier, colours, style and masks
 * whenever it is invoked with a Composer. The Int argument is not used.
 */
package com.oblelia.ui.components.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import composables.TextWithBackground
import kotlin.jvm.internal.Lambda

class TextWithBackgroundLambda(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val bgColor: Color,
    private val style: TextStyle,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // The defaults mask passes through untouched, so parameters that were not supplied stay
        // defaulted. ORing bit 0 into changed forces the restarted call.
        TextWithBackground(
            composer = composer,
            text = text,
            modifier = modifier,
            color = color,
            bgColor = bgColor,
            style = style,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults
        )
    }
}
