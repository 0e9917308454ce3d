/*
 * Bundles the state providers, attachment list and callbacks for the chat input bar, and renders
 * ChatInputBar with them when invoked as a composable; it adds no logic of its own.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.Attachment

/**
 * attachments is the only plain value fixed at construction, so ChatInputBar always gets the list
 * given here, while every other input is a provider or callback.
 */
internal class ChatInputBarContent(
    private val isSendButtonEnabledProvider: () -> Boolean,
    private val botIsDownProvider: () -> Boolean?,
    private val botNameProvider: () -> String?,
    private val supportsRemixProvider: () -> Boolean,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val showPaywallOnClickProvider: () -> Boolean,
    private val balanceTooltipTextProvider: () -> String?,
    private val attachments: List<Attachment>,
    private val balanceTooltipTypeProvider: () -> String?,
    private val onMessagesRemainingBadgeClick: () -> Unit,
    private val messageInputProvider: () -> String,
    private val onInputChange: (String, List<Attachment>) -> Unit,
    private val onSubmit: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position, so this order must match ChatInputBar's parameters;
        // botIsDownProvider and both tooltip providers may return null.
        ChatInputBar(
            isSendButtonEnabledProvider,
            botIsDownProvider,
            botNameProvider,
            supportsRemixProvider,
            onChatEvent,
            showPaywallOnClickProvider,
            balanceTooltipTextProvider,
            attachments,
            balanceTooltipTypeProvider,
            onMessagesRemainingBadgeClick,
            messageInputProvider,
            onInputChange,
            onSubmit
        )
    }
}
