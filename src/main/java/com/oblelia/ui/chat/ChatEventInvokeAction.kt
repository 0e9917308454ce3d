/*
 * Zero-argument callback that sends ShareBotOrChatModalShareMessagesClickedEvent.INSTANCE to
 * onChatEvent on each call.
 */
package com.oblelia.ui.chat

class ChatEventInvokeAction(private val onChatEvent: Function1<ChatEvent, Unit>) :
    Function0<Unit> {

    override fun invoke() {
        onChatEvent.invoke(ShareBotOrChatModalShareMessagesClickedEvent.INSTANCE)
    }
}
