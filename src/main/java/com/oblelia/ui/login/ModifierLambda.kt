package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.DividerLine
import com.oblelia.ui.util.compose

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
        // The changed and default flags are not read: DividerLine is composed with the modifier.
        composer.compose { DividerLine(modifier) }
    }
}
