/*
 * Holds the profile photo URL, the add-step flag and the three callbacks that NuxScreen needs, so
 * the screen can be drawn again from this object alone.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose
import composables.NuxScreen

class NuxScreenComposable(
    private val profilePhotoUrl: String,
    private val onBack: () -> Unit,
    private val isNUXAddStep: Boolean,
    private val onButtonClick: () -> Unit,
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Restart lambda that replays NuxScreen with the captured arguments in the caller's
     * composition.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // The call runs inside the compose extension on the Composer instead of receiving the
        // Composer and flags as arguments.
        p1.compose { NuxScreen(profilePhotoUrl, onBack, isNUXAddStep, onButtonClick, onMultiplayerNuxEvent) }
    }
}
