/*
 * A no-argument callback that sends the shared ClickedBackEvent instance to the stored handler.
 */
package com.oblelia.ui.multiplayernux

internal class UnitEventLambda(
    private val onEvent: (NuxEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ClickedBackEvent.INSTANCE)
    }
}
