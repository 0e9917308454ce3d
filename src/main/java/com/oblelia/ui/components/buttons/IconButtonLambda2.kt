/*
 * Stores one IconButton call's modifier, text, optional painter or vector icon and click handler.
 * Each invoke repeats that call with the supplied Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import iconbuttons.IconButton
import kotlin.jvm.internal.Lambda

class IconButtonLambda2(
    private val modifier: Modifier,
    private val text: String,
    private val iconPainter: Painter?,
    private val iconVector: ImageVector?,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the captured flags reach IconButton, with the lowest bit set and passed through
        // updateChangedFlags. The changed value given to invoke is ignored.
        IconButton(modifier, text, iconPainter, iconVector, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
