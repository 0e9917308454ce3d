/*
 * Replays ChatLoadingIndicator with a captured modifier and the captured change flags. It sets
 * their lowest bit and ignores the flags passed to invoke.
 */
package com.oblelia.ui.chat

import composables.ChatLoadingIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierLambda(
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        ChatLoadingIndicator(
            modifier, p1, updateChangedFlags(changed or 1)
        )
    }
}
