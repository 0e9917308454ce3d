/*
 * Returns the State's current ChatModalState on every call, not a value captured at construction.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.State

internal class ChatViewUiStateProvider(
    private val chatViewUiState: State<ChatModalState>,
) : () -> ChatModalState {

    override fun invoke(): ChatModalState {
        return chatViewUiState.value
    }
}
