/*
 * Decides what a tap on the points tooltip sends: a subscription prompt from the pill tooltip
 * entry point when the relevant bot has no messages left, otherwise a points-usage event built
 * from that bot's state.
 */
package com.oblelia.ui.chat

import hc.SubscriptionEntryPoint
import cache.CacheUtils

internal class ChatTooltipClickHandler(
    private val chatSuccessUiState: ChatSuccessState,
    private val onChatEvent: (ChatEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        val mentionedBot = chatSuccessUiState.mentionedBot
        // With a mentioned bot, the prompt needs the remaining limit to be exactly 0, subscription
        // eligibility and an exceeded mentioned-bot limit; a null remaining limit always yields
        // the points-usage event.
        if (mentionedBot != null) {
            val chatEvent = if (
                mentionedBot.messagePointLimit.remainingMessagesLimit != null && mentionedBot.messagePointLimit.remainingMessagesLimit == 0 &&
                chatSuccessUiState.isEligibleForSubscription && chatSuccessUiState.isMentionedBotMessageLimitExceeded
            ) {
                ChatSourceEvent(SubscriptionEntryPoint.pill_tooltip)
            } else {
                ViewPointsUsageClickedEvent(CacheUtils.toPelviVelModel(mentionedBot))
            }
            onChatEvent(chatEvent)
        } else {
            // Without a mentioned bot the chat's own bot is checked, gated by
            // shouldShowSubscriptionFlow instead of eligibility.
            val isFreeWithSubCta = chatSuccessUiState.pelviVelState.messagePointLimit.remainingMessagesLimit != null &&
                    chatSuccessUiState.pelviVelState.messagePointLimit.remainingMessagesLimit == 0 && chatSuccessUiState.shouldShowSubscriptionFlow

            onChatEvent(
                if (isFreeWithSubCta) ChatSourceEvent(SubscriptionEntryPoint.pill_tooltip) else
                    ViewPointsUsageClickedEvent(CacheUtils.toPelviVelModel(chatSuccessUiState.pelviVelState))
            )
        }
    }
}
