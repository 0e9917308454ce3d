/*
 * Renders chat UI in Compose through two entry points with the same name. The composable function
 * hands the whole screen to ChatLayout and passes the state as a provider lambda rather than as a
 * value. The class holds every header input and callback so the header can be passed around as a
 * composable lambda. When that lambda is invoked, it hands all of these values unchanged to
 * BotChatHeader.
 */
package com.oblelia.ui.chat

import composables.ChatLayout
import androidx.compose.runtime.Composable
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.ui.bot.PelviVelState
import composables.BotChatHeader

@Composable
internal fun ChatScreenContent(
  chatUiStateProvider: () -> ChatModalState,
  onChatEvent: (ChatEvent) -> Unit,
  onChatListEvent: (ChatEvent) -> Unit,
) {
  ChatLayout(chatUiStateProvider, onChatEvent, onChatListEvent)
}

/**
 * Plain values are fixed when this object is built, while each provider parameter is a function
 * that yields its value whenever it is called.
 */
internal class ChatScreenContent(
    private val pelviVelState: PelviVelState,
    private val mentionedBot: MentionedBotModel?,
    private val showEmptyState: Boolean,
    private val canRemoveFromBotListProvider: () -> Boolean,
    private val viewerHasActiveSubscriptionProvider: () -> Boolean,
    private val canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
    private val latestChatItemModelProvider: () -> ChatListItemModel?,
    private val isEligibleForSubscriptionProvider: () -> Boolean,
    private val onBotFollowBotStateButtonClick: (PelviVelState, Boolean) -> Unit,
    private val onBotShareClick: (String) -> Unit,
    private val onBotOverflowMenuClick: (PelviVelState, Boolean) -> Unit,
    private val onBotInfoClick: () -> Unit,
    private val botIntroductionMessage: (PelviVelState, Boolean) -> Unit,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val onBotInfoExpanded: () -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val resetTimeMicrosProvider: () -> Long,
    private val showLatestChatInHeader: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so their order must match BotChatHeader's parameter
        // list exactly.
        BotChatHeader(
            pelviVelState,
            mentionedBot,
            showEmptyState,
            canRemoveFromBotListProvider,
            viewerHasActiveSubscriptionProvider,
            canPurchasePoeOnOtherPlatformProvider,
            latestChatItemModelProvider,
            isEligibleForSubscriptionProvider,
            onBotFollowBotStateButtonClick,
            onBotShareClick,
            onBotOverflowMenuClick,
            onBotInfoClick,
            botIntroductionMessage,
            onChatEvent,
            onBotInfoExpanded,
            onChatListEvent,
            resetTimeMicrosProvider,
            showLatestChatInHeader
        )
    }
}
