/*
 * Renders ChatSuccessContent for a success state and forwards chat events unchanged.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import chatui.ChatSuccessContent

@Composable
internal fun ChatSuccessContentComposable(
    successUiState: ChatSuccessState,
    onChatEvent: (ChatEvent) -> Unit,
) {
    ChatSuccessContent(successUiState, onChatEvent)
}
