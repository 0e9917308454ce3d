/*
 * Calls BotNameLabel with a captured name provider and the captured change flags, for use wherever
 * a (Composer, Int) content lambda is expected.
 */
package com.oblelia.ui.chat

import composables.BotNameLabel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class BotNameLambda(
    private val changed: Int,
    private val botNameProvider: Function0<String?>
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        BotNameLabel(botNameProvider, p1, updateChangedFlags(changed or 1))
    }
}
