/*
 * Keeps the icon size, optional painter or vector, text, color and modifier for one
 * LeadingIconText call, and replays that call on invoke. There is no click handler, because
 * LeadingIconText takes none here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import textbuttons.LeadingIconText

class LeadingIconTextLambda(
    private val iconSize: Dp,
    private val leadingIconPainter: Painter?,
    private val leadingIconVector: ImageVector?,
    private val text: String,
    private val textColor: Color,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The modifier comes sixth, after the text color, to match LeadingIconText's parameter
        // order. The flags get their lowest bit set.
        LeadingIconText(iconSize, leadingIconPainter, leadingIconVector, text, textColor, modifier, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
