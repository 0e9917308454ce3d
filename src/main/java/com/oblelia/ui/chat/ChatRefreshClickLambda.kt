/*
 * Sends the shared CreatorsDismissedEvent instance each time the refresh click is invoked.
 */
package com.oblelia.ui.chat

class ChatRefreshClickLambda(private val onChatEvent: (ChatEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onChatEvent(CreatorsDismissedEvent.INSTANCE)
    }
}
