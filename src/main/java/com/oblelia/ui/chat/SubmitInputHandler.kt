/*
 * Sends the entered text and attachments as one MessageContentEvent.
 */
package com.oblelia.ui.chat

import androidx.compose.ui.focus.FocusRequester
import com.oblelia.data.model.chat.Attachment

internal class SubmitInputHandler(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val focusRequester: FocusRequester
) : (String, List<Attachment>) -> Unit {
    override fun invoke(input: String, attachments: List<Attachment>) {
        onChatEvent(MessageContentEvent(input, attachments))
        // Focus is requested only after onChatEvent returns, so the order is send first, then
        // refocus.
        focusRequester.requestFocus()
    }
}
