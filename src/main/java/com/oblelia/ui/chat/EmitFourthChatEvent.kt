/*
 * Sends HideModalEvent.INSTANCE to the given chat event callback when invoked.
 */
package com.oblelia.ui.chat

internal class EmitFourthChatEvent(
    private val onChatEvent: (ChatEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onChatEvent(HideModalEvent.INSTANCE)
    }
}
