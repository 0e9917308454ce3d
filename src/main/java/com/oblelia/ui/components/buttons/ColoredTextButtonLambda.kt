/*
 * Captures every argument of one ColoredTextButton call so that call can run again later with
 * whatever Composer is supplied. An instance is itself a two-argument function of Composer and
 * Int, with Lambda(2) declaring that arity, so it can be stored and called like any such block.
 * Each invoke replays the same captured values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import iconbuttons.ColoredTextButton
import kotlin.jvm.internal.Lambda

class ColoredTextButtonLambda(
    private val modifier: Modifier,
    private val text: String,
    private val textColor: Color,
    private val buttonColors: ButtonColors,
    private val leadingIconPainter: Painter?,
    private val leadingIconVector: ImageVector?,
    private val trailingIconVector: ImageVector?,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The forwarded flags come only from the captured changedFlags, with the lowest bit set
        // and passed through updateChangedFlags. The changed argument of invoke plays no part.
        ColoredTextButton(modifier, text, textColor, buttonColors, leadingIconPainter, leadingIconVector, trailingIconVector, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
