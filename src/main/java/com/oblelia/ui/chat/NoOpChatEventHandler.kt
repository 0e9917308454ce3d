/*
 * Chat event callback that discards every event it receives.
 */
package com.oblelia.ui.chat

internal object NoOpChatEventHandler : (ChatEvent) -> Unit {
    override fun invoke(event: ChatEvent) {
        // Ignores the event.
    }
}
