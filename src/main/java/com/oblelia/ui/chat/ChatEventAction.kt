/*
 * Sends the HideModalEvent singleton through onChatEvent each time it runs.
 */
package com.oblelia.ui.chat

class ChatEventAction(val onChatEvent: Function1<ChatEvent, Unit>) : Function0<Unit> {
    override fun invoke() {
        onChatEvent.invoke(HideModalEvent.INSTANCE)
    }

}
