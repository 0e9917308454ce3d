/*
 * Holds the arguments of one IconButtonEnabled call, including its enabled state, and replays them
 * on each invoke with the Composer it is given. As a Function2 of Composer and Int, it can be kept
 * and called again later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import iconbuttons.IconButtonEnabled
import kotlin.jvm.internal.Lambda

class IconButtonEnabledLambda(
    private val modifier: Modifier,
    private val text: String,
    private val iconPainter: Painter?,
    private val iconVector: ImageVector?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of changedFlags is set before the flags go through updateChangedFlags.
        IconButtonEnabled(modifier, text, iconPainter, iconVector, enabled, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
