/*
 * Replays one TextIconButton call using the Composer given to invoke. The call uses the captured
 * modifier, text and style, a nullable text color, an optional painter and trailing vector, the
 * enabled state and the click handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import iconbuttons.TextIconButton
import kotlin.jvm.internal.Lambda

class TextIconButtonLambda(
    private val modifier: Modifier,
    private val text: String,
    private val textStyle: TextStyle,
    private val textColor: Color?,
    private val icon: Painter?,
    private val trailingIconVector: ImageVector?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // A null textColor is passed through as is. The flags are the captured changedFlags with
        // the lowest bit set, run through updateChangedFlags.
        TextIconButton(modifier, text, textStyle, textColor, icon, trailingIconVector, enabled, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
