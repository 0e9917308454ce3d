/*
 * Replays a TextBackground call with the captured modifier, background and text colours, and masks
 * whenever it is invoked with a Composer. The Int argument is ignored.
 */
package com.oblelia.ui.components.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composables.TextBackground
import kotlin.jvm.internal.Lambda

internal class TextBackgroundLambda(private val modifier: Modifier, private val backgroundColor: Color, private val textColor: Color, private val changed: Int, private val defaults: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // defaults is forwarded as is, so defaulted parameters keep their defaults. changed gets
        // bit 0 set so this restart is forced.
        TextBackground(
            composer = composer,
            modifier = modifier,
            backgroundColor = backgroundColor,
            textColor = textColor,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults
        )
    }
}
