/*
 * Ignores the incoming changed and calls CreatorsContent with the stored flags (bit 0 forced on by
 * or 1, so 4 becomes 5), then defaultMask, the composer and onClose.
 */
package com.oblelia.ui.creators

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.CreatorsContent

/**
 * Recomposition callback that re-invokes [CreatorsContent] with the captured arguments.
 */
internal class CreatorsScreenCloseContent(
    private val changedFlags: Int,
    private val defaultMask: Int,
    private val onClose: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CreatorsContent(
            updateChangedFlags(changedFlags or 1),
            defaultMask,
            composer,
            onClose
        )
    }
}
