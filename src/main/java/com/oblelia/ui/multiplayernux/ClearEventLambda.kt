/*
 * A no-argument callback that sends the shared CompleteProfileClickedEvent instance to the stored
 * handler.
 */
package com.oblelia.ui.multiplayernux

internal class ClearEventLambda(
    private val onEvent: (NuxEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(CompleteProfileClickedEvent.INSTANCE)
    }
}
