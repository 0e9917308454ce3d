/*
 * Shows RatingPrompt with the lazy state provider and the chat event callback.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable

@Composable
internal fun ChatStateProviderComposable(
    stateProvider: () -> ChatModalState,
    onChatEvent: (ChatEvent) -> Unit,
) {
    RatingPrompt(stateProvider, onChatEvent)
}
