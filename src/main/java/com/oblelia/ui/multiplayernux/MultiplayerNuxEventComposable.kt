/*
 * Invoked with a Composer, it calls MultiplayerNuxEvent again with the captured handler and mask.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.MultiplayerNuxEvent

class MultiplayerNuxEventComposable(
    private val changed: Int,
    private val defaultMask: Int,
    private val onEvent: (NuxEvent) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the captured this.changed rather than the parameter of the same name, with the low
        // bit set to force recomposition.
        MultiplayerNuxEvent(onEvent, composer, updateChangedFlags(this.changed or 0x0001), defaultMask)
    }
}
