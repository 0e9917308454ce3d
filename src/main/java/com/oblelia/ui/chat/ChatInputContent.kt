package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.bot.PelviVelState

/**
 * Forwards its arguments to ChatInput by position, so the order here must match ChatInput's
 * parameters. pelviVelState may be null and is passed on unchanged.
 */
internal class ChatInputContent(
    private val pelviVelState: PelviVelState?,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val attachments: List<Attachment>,
    private val isSendButtonEnabledProvider: () -> Boolean,
    private val balanceTooltipTextProvider: () -> String?,
    private val messageInputProvider: () -> String,
    private val balanceTooltipTypeProvider: () -> String?,
    private val onMessagesRemainingBadgeClick: () -> Unit,
    private val onInputChange: (String, List<Attachment>) -> Unit,
    private val onSubmit: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ChatInput(
            pelviVelState,
            onChatEvent,
            attachments,
            isSendButtonEnabledProvider,
            balanceTooltipTextProvider,
            messageInputProvider,
            balanceTooltipTypeProvider,
            onMessagesRemainingBadgeClick,
            onInputChange,
            onSubmit
        )
    }
}
