/*
 * Wraps each submitted name in a NameInputEvent and forwards it to the handler.
 */
package com.oblelia.ui.multiplayernux

internal class NameSubmitLambda(
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(name: String) {
        onMultiplayerNuxEvent(NameInputEvent(name))
    }
}
