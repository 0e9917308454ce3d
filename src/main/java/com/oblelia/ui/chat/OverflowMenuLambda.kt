/*
 * Replays OverflowMenuButton with the captured click callback. The flag word goes first, followed
 * by the captured default value, then the composer.
 */
package com.oblelia.ui.chat

import composables.OverflowMenuButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class OverflowMenuLambda(
    private val changed: Int,
    private val default: Int,
    private val onOverflowClick: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        OverflowMenuButton(
            updateChangedFlags(changed or 1), default, p1, onOverflowClick
        )
    }
}
