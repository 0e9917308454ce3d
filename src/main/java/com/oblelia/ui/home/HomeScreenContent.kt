/*
 * Forwards twelve screen providers and callbacks, plus two changed-flag words captured at
 * construction, to ChatListSection whenever the composer invokes it.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The two constructor flag words are fixed when the instance is built and are replayed unchanged
 * on every invoke.
 */
internal class HomeScreenContent(
    private val attachmentsProvider: Function0<ImmutableList<MessageAttachmentUiModel>>,
    private val selectedBotProvider: Function0<PelviVelModel?>,
    private val onMessageAttachmentsChange: Function1<ImmutableList<MessageAttachmentUiModel>, Unit>,
    private val onHomeEvent: Function1<HomeEvent, Unit>,
    private val onMessageSubmit: Function1<BottomBarSubmitEvent, Unit>,
    private val isMessageButtonSendEnabledProvider: Function0<Boolean>,
    private val isMessageInputEnabledProvider: Function0<Boolean>,
    private val onTextInputClicked: Function0<Unit>,
    private val showPaywallOnClickProvider: Function0<Boolean>,
    private val balanceTooltipTextProvider: Function0<String>,
    private val userInputTextProvider: Function0<String>,
    private val shouldFocusOnLaunchProvider: Function0<Boolean>,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The first stored word gains bit 0x1, which forces ChatListSection to recompose rather
        // than skip; for example, 0x6 becomes 0x7.
        val changed1 = this.changed
        val changed2 = this.changed1
        // Both words pass through updateChangedFlags before being handed on; only the first one
        // carries the extra force bit.
        ChatListSection(
            attachmentsProvider,
            selectedBotProvider,
            onMessageAttachmentsChange,
            onHomeEvent,
            onMessageSubmit,
            isMessageButtonSendEnabledProvider,
            isMessageInputEnabledProvider,
            onTextInputClicked,
            showPaywallOnClickProvider,
            balanceTooltipTextProvider,
            userInputTextProvider,
            shouldFocusOnLaunchProvider,
            composer,
            updateChangedFlags(changed1 or 0x1),
            updateChangedFlags(changed2)
        )
    }
}
