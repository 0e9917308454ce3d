/*
 * Reads the State's current value on every call, so the flag reflects the latest chat modal state.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.State

internal class ChatViewFlagProvider(private val chatViewUiState: State<ChatModalState>) : () -> Boolean {
    override fun invoke(): Boolean = chatViewUiState.value.isChatViewFlagSet()
}
