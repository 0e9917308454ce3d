/*
 * Replays an IconOnlyButton call with its captured text, painter and click handler. Here the
 * painter is required rather than nullable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import iconbuttons.IconOnlyButton
import kotlin.jvm.internal.Lambda

class IconOnlyButtonLambda(
    private val text: String,
    private val iconPainter: Painter,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags are the captured changedFlags with the lowest bit set.
        IconOnlyButton(text, iconPainter, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
