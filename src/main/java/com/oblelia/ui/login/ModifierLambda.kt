package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Recomposes [DividerLine] with the captured arguments.
 */
class ModifierLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // "or 1" sets the lowest changed bit, which makes Compose recompose DividerLine.
        // defaultFlags passes through unchanged.
        DividerLine(
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
