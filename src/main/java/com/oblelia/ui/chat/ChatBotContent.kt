package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import chatui.ChatBotSection
import com.oblelia.ui.bot.PelviVelState

class ChatBotContent(
    private val pelviVelState: PelviVelState,
    private val canPurchasePoeOnOtherPlatformProvider: () -> Boolean,
    private val viewerHasActiveSubscriptionProvider: () -> Boolean,
    private val onChatEvent: (ChatEvent) -> Unit,
    private val dirty: Int,
    private val chatSuccessUiState: ChatSuccessState,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val it = this.pelviVelState
        // Remembered action, recreated only when onChatEvent changes
        composer.startReplaceableGroup(1157296644)
        val invalid = composer.changed(onChatEvent)
        var reasoningAction = composer.rememberedValue()
        if (invalid || reasoningAction == Composer.Empty) {
            // Cached across recompositions so ChatBotSection keeps getting the same action
            // instance.
            reasoningAction = ChatReasoningAction(onChatEvent)
            composer.updateRememberedValue(reasoningAction)
        }
        composer.endReplaceableGroup()
        // Moves dirty bits 4-6 to 22-24 and bits 1-3 to 25-27. For example, dirty 0x10 gives
        // 0x400000 and dirty 0x2 gives 0x2000000. PelviVelStateAction and the field lambda are
        // rebuilt on every pass.
        ChatBotSection(
            it.botNickname,
            it.displayName,
            it.messagePointLimit.remainingMessagesLimit,
            it.messagePointLimit.remainingMessagesLimitReason,
            it.botId,
            it.shouldShowPointSubscriptionRationale,
            ChatSuccessMessageProvider2(chatSuccessUiState),
            canPurchasePoeOnOtherPlatformProvider,
            viewerHasActiveSubscriptionProvider,
            reasoningAction as ChatReasoningAction,
            PelviVelStateAction(this.pelviVelState, onChatEvent),
            ChatSuccessFieldLambda(chatSuccessUiState),
            composer,
            ((dirty shl 18) and 0x1c00000) or ((dirty shl 24) and 0xe000000),
            0,
        )
    }
}
