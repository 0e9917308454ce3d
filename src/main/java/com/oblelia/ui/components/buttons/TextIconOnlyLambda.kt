/*
 * Holds a TextIconOnly call's modifier, text, required painter and click handler, and repeats that
 * call whenever it is invoked with a Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.oblelia.ui.components.buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import iconbuttons.TextIconOnly
import kotlin.jvm.internal.Lambda

class TextIconOnlyLambda(
    private val modifier: Modifier,
    private val text: String,
    private val icon: Painter,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the captured flags are forwarded, with the lowest bit set by or 1 before
        // updateChangedFlags.
        TextIconOnly(modifier, text, icon, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
