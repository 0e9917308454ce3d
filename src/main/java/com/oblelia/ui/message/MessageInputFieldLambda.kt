/*
 * Collects the full set of inputs for MessageInputField (text, attachments, enable flags,
 * voice-input settings, event callbacks and a placeholder slot) and replays them when invoked as a
 * composable. The current text and the enable flags are held as providers, so their values are not
 * fixed when the object is built. Edits, submits, attachment clicks, voice errors and focus
 * changes flow back out through the stored functions.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.subscription.MessageInputField

/**
 * shouldFocusOnLaunch and showVoiceInput are plain booleans captured once, so changing either one
 * needs a new instance.
 */
private class MessageInputFieldLambda(
    private val modifier: Modifier,
    private val messageInputProvider: () -> TextFieldValue,
    private val attachmentsProvider: () -> List<Attachment>,
    private val shouldFocusOnLaunch: Boolean,
    private val isMessageButtonSendEnabledProvider: () -> Boolean,
    private val isMessageInputEnabledProvider: () -> Boolean,
    private val isVoiceInputEnabledProvider: () -> Boolean,
    private val onChange: (Any?, List<Any>, Boolean) -> Unit,
    private val onVoiceInputEdit: (String) -> Unit,
    private val onSubmit: () -> Unit,
    private val onAddAttachmentClick: () -> Unit,
    private val onAttachmentClick: (Attachment) -> Unit,
    private val onVoiceInputModeChange: (Boolean) -> Unit,
    private val showVoiceInput: Boolean,
    private val onVoiceInputError: (String) -> Unit,
    private val onFocusChanged: (Boolean) -> Unit,
    private val placeholder: @Composable () -> Unit
) : @Composable () -> Unit {

    /**
     * Arguments are passed by name, so showVoiceInput and onVoiceInputModeChange appearing in a
     * different order than in the constructor has no effect.
     */
    @Composable
    override fun invoke() = MessageInputField(
        modifier = modifier,
        messageInputProvider = messageInputProvider,
        attachmentsProvider = attachmentsProvider,
        shouldFocusOnLaunch = shouldFocusOnLaunch,
        isMessageButtonSendEnabledProvider = isMessageButtonSendEnabledProvider,
        isMessageInputEnabledProvider = isMessageInputEnabledProvider,
        isVoiceInputEnabledProvider = isVoiceInputEnabledProvider,
        onChange = onChange,
        onVoiceInputEdit = onVoiceInputEdit,
        onSubmit = onSubmit,
        onAddAttachmentClick = onAddAttachmentClick,
        onAttachmentClick = onAttachmentClick,
        showVoiceInput = showVoiceInput,
        onVoiceInputModeChange = onVoiceInputModeChange,
        onVoiceInputError = onVoiceInputError,
        onFocusChanged = onFocusChanged,
        placeholder = placeholder
    )
}
