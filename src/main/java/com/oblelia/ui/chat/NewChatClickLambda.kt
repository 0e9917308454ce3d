/*
 * Sends a newly created NewChatClickedEvent to the callback on every click.
 */
package com.oblelia.ui.chat

class NewChatClickLambda(private val onChatEvent: (ChatEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onChatEvent(NewChatClickedEvent())
    }
}
