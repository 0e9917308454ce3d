/*
 * Re-runs CreatorsScreen, passing the stored flags with bit 0 set (6 becomes 7), defaultMask
 * unchanged, the received composer and onClose, while the incoming changed is unused.
 */
package com.oblelia.ui.creators

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.CreatorsScreen

/**
 * Recomposition callback that re-invokes [CreatorsScreen] with the captured arguments.
 */
internal class CreatorsScreenCloseRefresher(
    private val changedFlags: Int,
    private val defaultMask: Int,
    private val onClose: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CreatorsScreen(
            updateChangedFlags(changedFlags or 1),
            defaultMask,
            composer,
            onClose
        )
    }
}
