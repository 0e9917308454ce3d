/*
 * Packages a full LargeTextButton call, including the largeSize switch, text style, enabled state
 * and optional border, so it can be rerun with any Composer through invoke. The parameter order
 * matches the call exactly, with the colors and size first and the modifier fourth, and the two
 * must be kept aligned if the signature changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda
import textbuttons.LargeTextButton

class LargeTextButtonLambda(
    private val textColor: Color,
    private val buttonColors: ButtonColors,
    private val largeSize: Boolean,
    private val modifier: Modifier,
    private val leadingIconPainter: Painter?,
    private val leadingIconVector: ImageVector?,
    private val trailingIconVector: ImageVector?,
    private val text: String,
    private val textStyle: TextStyle,
    private val enabled: Boolean,
    private val borderStroke: BorderStroke?,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Two flag words are forwarded: only the first gets its lowest bit set, and the second
        // just passes through updateChangedFlags. defaultFlags goes on as captured.
        LargeTextButton(textColor, buttonColors, largeSize, modifier, leadingIconPainter, leadingIconVector, trailingIconVector, text, textStyle, enabled, borderStroke, onClick, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags)
    }
}
