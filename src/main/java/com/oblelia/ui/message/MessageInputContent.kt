/*
 * Holds every argument of a MessageInputBar call and replays it when invoked with a composer.
 * Providers are passed as functions, so the bar reads the current input, attachments, enabled
 * states and tooltip values whenever it calls them, rather than values fixed here. Callbacks carry
 * edits, submits, clicks, focus changes and voice errors back to the caller.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import messageinput.MessageInputBar

class MessageInputContent(
    private val messageInputProvider: () -> Any?,
    private val attachmentsProvider: () -> Any?,
    private val isMessageButtonSendEnabledProvider: () -> Boolean,
    private val isMessageInputEnabledProvider: () -> Boolean,
    private val isVoiceInputEnabledProvider: () -> Boolean,
    private val shouldFocusOnLaunch: Boolean,
    private val onChange: (Any?, Any?, Any?) -> Unit,
    private val onVoiceInputEdit: (Any?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onTextInputClicked: () -> Unit,
    private val showPaywallOnClickProvider: () -> Any?,
    private val balanceTooltipTextProvider: () -> Any?,
    private val onAddAttachmentClick: () -> Unit,
    private val onAttachmentClick: (Any?) -> Unit,
    private val onVoiceInputError: (Any?) -> Unit,
    private val balanceTooltipTypeProvider: () -> Any?,
    private val onMessagesRemainingBadgeClick: () -> Unit,
    private val onFocusChanged: (Any?) -> Unit,
    private val placeholder: (Composer, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are positional and must keep MessageInputBar's order. The invoke changed
        // argument is not read. The stored changed word gets its lowest bit set before
        // updateChangedFlags, changed1 goes through updateChangedFlags as is, and defaults is
        // passed unchanged.
        MessageInputBar(
            messageInputProvider,
            attachmentsProvider,
            isMessageButtonSendEnabledProvider,
            isMessageInputEnabledProvider,
            isVoiceInputEnabledProvider,
            shouldFocusOnLaunch,
            onChange,
            onVoiceInputEdit,
            onSubmit,
            onTextInputClicked,
            showPaywallOnClickProvider,
            balanceTooltipTextProvider,
            onAddAttachmentClick,
            onAttachmentClick,
            onVoiceInputError,
            balanceTooltipTypeProvider,
            onMessagesRemainingBadgeClick,
            onFocusChanged,
            placeholder,
            composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
