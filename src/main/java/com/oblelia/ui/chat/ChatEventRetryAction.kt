/*
 * Zero-argument callback that sends RemixTipsClickedEvent.INSTANCE to onChatEvent.
 */
package com.oblelia.ui.chat

class ChatEventRetryAction(private val onChatEvent: Function1<ChatEvent, Unit>) : Function0<Unit> {
    override fun invoke() {
        onChatEvent.invoke(RemixTipsClickedEvent.INSTANCE)
    }
}
