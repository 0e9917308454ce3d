/*
 * Holds the providers, chat success state and callbacks for the bot options area, and renders
 * ChatBotOptions with them each time it is invoked in composition.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable

/**
 * The () -> providers are kept as functions and not evaluated here, so their values are read only
 * where ChatBotOptions calls them.
 */
internal class ChatBotOptionsContent(
    private val viewerHasActiveSubscriptionProvider: () -> Boolean,
    private val canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
    private val canRemoveFromBotListProvider: () -> Boolean,
    private val chatSuccessUiState: ChatSuccessState,
    private val balanceTooltipTextProvider: () -> String?,
    private val onBotFollowBotStateButtonClick: (String, Boolean) -> Unit,
    private val onBotShareClick: (String) -> Unit,
    private val onBotOverflowMenuClick: (String, Boolean) -> Unit,
    private val onBotInfoClick: () -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val onChatListEvent: (ChatEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position, so this order must match the parameter order of
        // ChatBotOptions.
        ChatBotOptions(
            viewerHasActiveSubscriptionProvider,
            canPurchasePoeOnOtherPlatformProvider,
            canRemoveFromBotListProvider,
            chatSuccessUiState,
            balanceTooltipTextProvider,
            onBotFollowBotStateButtonClick,
            onBotShareClick,
            onBotOverflowMenuClick,
            onBotInfoClick,
            onChatEvent,
            onChatListEvent
        )
    }
}
