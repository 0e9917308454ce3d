/*
 * Wraps an ActionButton call as a composable lambda that holds the click handler and flags until
 * Compose invokes it.
 */
package com.oblelia.ui.message

import ag.ActionButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ActionButtonComposable(
    private val changedFlags: Int,
    private val onClick: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. The stored flags, with bit 0 set, go through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) =
        ActionButton(onClick = onClick, composer = composer, updateChangedFlags(changedFlags or 1))
}
