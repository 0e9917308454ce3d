/*
 * Reads the Compose state again on every call and returns its current value only while it is a
 * ChatSuccessState, otherwise null.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.State

internal class ChatSuccessStateGetter(
    private val chatViewUiState: State<ChatModalState>,
) : () -> ChatSuccessState? {
    override fun invoke(): ChatSuccessState? {
        val value = chatViewUiState.value
        return if (value is ChatSuccessState) value else null
    }
}
