/*
 * On a keyboard action, sends a title event holding the plain text that is in the shared field
 * state at that moment, not text captured earlier.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatTitleEvent

internal class ChatTitleChangeHandler(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val chatTitleTextFieldValue: MutableState<TextFieldValue>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        onChatEvent(ChatTitleEvent(title = chatTitleTextFieldValue.value.annotatedString.text))
    }
}
