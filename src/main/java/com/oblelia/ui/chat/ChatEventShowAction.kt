/*
 * Zero-argument callback that sends HumanAvatarShowEvent to onChatEvent.
 */
package com.oblelia.ui.chat

class ChatEventShowAction(
    private val onChatEvent: Function1<ChatEvent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onChatEvent.invoke(HumanAvatarShowEvent)
    }
}
