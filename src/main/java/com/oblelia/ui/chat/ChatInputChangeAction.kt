/*
 * Forwards each text edit to two listeners, in a fixed order.
 */
package com.oblelia.ui.chat

import androidx.compose.ui.text.input.TextFieldValue

class ChatInputChangeAction(
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val onInputChange: Function2<TextFieldValue, Boolean, Unit>
    ):Function2<TextFieldValue, Boolean, Unit> {
    override fun invoke(text: TextFieldValue, mention: Boolean) {
        // The local handler runs first and is the only one that gets the mention flag;
        // InputChangedEvent carries just the text.
        onInputChange.invoke(text, mention)
        onChatEvent.invoke(InputChangedEvent(text))
    }

}
