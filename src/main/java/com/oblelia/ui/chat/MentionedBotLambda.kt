/*
 * Composes PointSubscriptionContent for a mentioned bot. It takes the names, limits and id from
 * the captured model and wraps the success state and onChatEvent in adapter objects. Each invoke
 * either skips, or remembers a subscribe callback keyed on onChatEvent and then makes the call.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import com.oblelia.data.model.bot.MentionedBotModel
import composables.PointSubscriptionContent

class MentionedBotLambda(
    private val mentionedBot: MentionedBotModel,
    private val canPurchasePoeOnOtherPlatformProvider: Function0<Boolean>,
    private val viewerHasActiveSubscriptionProvider: Function0<Boolean?>,
    private val onChatEvent: Function1<ChatEvent, Unit>,
    private val dirty: Int,
    private val chatSuccessUiState: ChatSuccessState
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Nothing changed and the composer allows skipping
        if ((p2 and 0xb) == 2 && p1.skipping) {
            // The previous output of this group is kept, and nothing captured is read.
            p1.skipToGroupEnd()
        } else {
            // The subscribe callback is remembered as long as onChatEvent stays the same
            p1.startReplaceableGroup(1157296644)
            val onChatEventChanged = p1.changed(onChatEvent)
            var onSubscribeClick = p1.rememberedValue()
            // Empty means nothing is stored yet. In either case a new ReasoningChatEvent is stored
            // around the current onChatEvent.
            if (onChatEventChanged || onSubscribeClick == Composer.Empty) {
                onSubscribeClick = ReasoningChatEvent(onChatEvent)
                p1.updateRememberedValue(onSubscribeClick)
            }
            p1.endReplaceableGroup()
            // The flag word moves dirty bits 1-3 to bits 25-27 and bits 4-6 to bits 22-24. For
            // example, dirty 0x7e gives 0xfc00000.
            @Suppress("UNCHECKED_CAST")
            PointSubscriptionContent(
                mentionedBot.nickname, mentionedBot.displayName, mentionedBot.messagePointLimit.remainingMessagesLimit, mentionedBot.messagePointLimit.remainingMessagesLimitReason, mentionedBot.botId, mentionedBot.messagePointLimit.shouldShowReminderBanner, ChatSuccessOReader(chatSuccessUiState), canPurchasePoeOnOtherPlatformProvider, viewerHasActiveSubscriptionProvider, onSubscribeClick as Function0<Unit>, MentionedBotAction(onChatEvent, mentionedBot), ChatBannerGetter(chatSuccessUiState), p1,
                // Moves the provider bits of the caller's flags to the callee's parameter slots
                ((dirty shl 18) and 0x1c00000) or ((dirty shl 24) and 0xe000000),
                0
            )
        }
    }
}
