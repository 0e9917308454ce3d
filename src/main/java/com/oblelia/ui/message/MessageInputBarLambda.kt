/*
 * Stores the full argument set of MessageInputBarComposables.MessageInputBar so the input bar can
 * be drawn later as a (Composer, Int) function. Most inputs are kept as provider functions rather
 * than values, so what they return is read when they are called, not fixed when this object is
 * built. Event callbacks and the placeholder composable are passed through untouched, and invoke
 * forwards everything in one call.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.data.model.chat.Attachment
import input.MessageInputBarComposables
import kotlin.jvm.internal.Lambda

/**
 * There are two changed-flag words because the argument count needs more than one word of flags;
 * defaultFlags is a third, separate word.
 */
class MessageInputBarLambda(
  private val attachmentsProvider: () -> List<Attachment>,
  private val isMessageButtonSendEnabledProvider: () -> Boolean,
  private val isMessageInputEnabledProvider: () -> Boolean,
  private val shouldFocusOnLaunch: Boolean,
  private val onAttachmentsChange: (List<Attachment>) -> Unit,
  private val onSubmit: () -> Unit,
  private val onTextInputClicked: () -> Unit,
  private val showPaywallOnClickProvider: () -> Boolean,
  private val balanceTooltipTextProvider: () -> String,
  private val onAddAnyAttachmentClick: () -> Unit,
  private val onAttachmentClick: (Any?) -> Unit,
  private val onVoiceInputError: (Any?) -> Unit,
  private val balanceTooltipTypeProvider: () -> Any?,
  private val onMessagesRemainingBadgeClick: () -> Unit,
  private val messageInputProvider: () -> Any?,
  private val onInputChange: (Any?, Any?) -> Unit,
  private val onFocusChanged: (Boolean) -> Unit,
  private val placeholder: (Composer, Int) -> Unit,
  private val changedFlags: Int,
  private val changedFlags1: Int,
  private val defaultFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // Only the first flag word gets its lowest bit set before updateChangedFlags. The second word
    // goes through updateChangedFlags as it is, and defaultFlags is not touched.
    MessageInputBarComposables.MessageInputBar(attachmentsProvider, isMessageButtonSendEnabledProvider, isMessageInputEnabledProvider,
        shouldFocusOnLaunch, onAttachmentsChange, onSubmit, onTextInputClicked, showPaywallOnClickProvider,
        balanceTooltipTextProvider, onAddAnyAttachmentClick, onAttachmentClick, onVoiceInputError,
        balanceTooltipTypeProvider, onMessagesRemainingBadgeClick, messageInputProvider, onInputChange,
        onFocusChanged, placeholder, composer, updateChangedFlags(changedFlags or 1),
        updateChangedFlags(changedFlags1), defaultFlags)
  }
}
