/*
 * Shows the create-bot dialog, handing it the lazy state provider and the event callback
 * unchanged.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

@Composable
@NonRestartableComposable
fun ChatStateProviderLambda(
    stateProvider: () -> ChatModalState,
    onChatEvent: (ChatEvent) -> Unit
) {
    CreateBotDialog(stateProvider, onChatEvent)
}
