/*
 * Submits the chat title as a plain-text event built from the shared field state at click time,
 * dropping any text styling.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatTitleEvent

internal class ChatTitleSubmitAction(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val chatTitleTextFieldValue: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        onChatEvent(ChatTitleEvent(title = chatTitleTextFieldValue.value.annotatedString.text))
    }
}
