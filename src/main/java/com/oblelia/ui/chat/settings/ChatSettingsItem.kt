/*
 * Renders the chat settings block inside a lazy list. The settings providers are passed on as
 * lambdas rather than as values that have already been evaluated. The delete button is enabled
 * through one provider that combines the deleted and empty checks.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.ChatEvent

private class ChatSettingsItem(
    private val pelviVelState: PelviVelState,
    private val chatIsDeletedProvider: () -> Boolean,
    private val chatIsEmptyProvider: () -> Boolean,
    private val chatIsTrustedPrivacyProvider: () -> Boolean,
    private val enableNewChatButtonProvider: () -> Boolean,
    private val userPrivacyConfidenceProvider: () -> Boolean,
    private val onChatEvent: (ChatEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        ChatSettingsContent(
            pelviVelState = pelviVelState,
            isPrivate = chatIsTrustedPrivacyProvider,
            enableNewChatButton = enableNewChatButtonProvider,
            enableDeleteChatButton = remember(chatIsDeletedProvider, chatIsEmptyProvider) {
                ChatDeletionAllowedProvider(
                    chatIsDeletedProvider = chatIsDeletedProvider,
                    chatIsEmptyProvider = chatIsEmptyProvider
                )
            },
            userPrivacyConfidence = userPrivacyConfidenceProvider,
            onChatEvent = onChatEvent
        )
    }
}
