/*
 * Wraps each submitted handle string in a HandleInputEvent and forwards it to the handler.
 */
package com.oblelia.ui.multiplayernux

internal class HandleSubmitLambda(
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(handle: String) {
        onMultiplayerNuxEvent(HandleInputEvent(handle))
    }
}
