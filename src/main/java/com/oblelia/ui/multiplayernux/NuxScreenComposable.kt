package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
     * Restart lambda that replays NuxScreen with the captured arguments; bit 0 on the flags makes
     * it run instead of skipping.
     */
    override fun invoke(p1: Composer, p2: Int) {
        NuxScreen(profilePhotoUrl, onBack, isNUXAddStep, onButtonClick, onMultiplayerNuxEvent, p1, updateChangedFlags(changed or 0x0001), defaultMask)
    }
}
