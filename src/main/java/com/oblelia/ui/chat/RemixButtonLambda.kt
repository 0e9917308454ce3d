/*
 * Replays RemixButton with the captured provider and click callback. It passes the captured change
 * flags with the lowest bit set, and invoke's own flags are unused.
 */
package com.oblelia.ui.chat

import composables.RemixButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RemixButtonLambda(
    private val supportsRemixProvider: Function0<Boolean>,
    private val onClick: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        RemixButton(supportsRemixProvider, onClick, p1, updateChangedFlags(changed or 1))
    }
}
