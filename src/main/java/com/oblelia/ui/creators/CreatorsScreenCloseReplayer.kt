/*
 * Calls CreatorsContent with the flags first and onClose last; the stored changedFlags get bit 0
 * through or 1, so 0 becomes 1, and the incoming changed is never read.
 */
package com.oblelia.ui.creators

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.CreatorsContent

/**
 * Recomposition callback that re-invokes [CreatorsContent] with the captured arguments.
 */
internal class CreatorsScreenCloseReplayer(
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
