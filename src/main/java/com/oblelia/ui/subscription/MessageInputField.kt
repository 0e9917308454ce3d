package com.oblelia.ui.subscription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.IntRect
import androidx.hilt.navigation.compose.hiltViewModel
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.message.CancelVoiceInputAction
import com.oblelia.ui.message.VoiceInputFieldContent
import com.oblelia.ui.message.VoiceInputLifecycleEffect
import com.oblelia.ui.message.VoiceInputReleaseAction
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import com.oblelia.R
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.message.EnableVoiceInputAction
import com.oblelia.ui.message.MessageInputBar
import com.oblelia.ui.message.SendEnabledProvider
import com.oblelia.ui.message.ChatInputContentLambda

/**
 * The chat's message field (as MessageInputFieldLambda calls it): the input bar ([MessageInputBar]:
 * the text, the attachments and the add button) and beside it the send button, enabled while
 * [isMessageButtonSendEnabledProvider] allows and there is text or an attachment; with nothing
 * written and voice input allowed, the button that turns voice input on instead. With
 * [shouldFocusOnLaunch] the text takes the focus when the field first shows. In voice input mode
 * ([showVoiceInput]) the voice field stands in its place.
 */
@Composable
fun MessageInputField(
    modifier: Modifier,
    messageInputProvider: () -> TextFieldValue,
    attachmentsProvider: () -> List<Attachment>,
    shouldFocusOnLaunch: Boolean,
    isMessageButtonSendEnabledProvider: () -> Boolean,
    isMessageInputEnabledProvider: () -> Boolean,
    isVoiceInputEnabledProvider: () -> Boolean,
    onChange: (Any?, List<Any>, Boolean) -> Unit,
    onVoiceInputEdit: (String) -> Unit,
    onSubmit: () -> Unit,
    onAddAttachmentClick: () -> Unit,
    onAttachmentClick: (Attachment) -> Unit,
    showVoiceInput: Boolean,
    onVoiceInputModeChange: (Boolean) -> Unit,
    onVoiceInputError: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    placeholder: @Composable () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val focusOnLaunch = remember { mutableStateOf(shouldFocusOnLaunch) }
    if (focusOnLaunch.value) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            focusOnLaunch.resetFocusOnLaunch()
        }
    }
    if (showVoiceInput) {
        VoiceInput(modifier, isMessageInputEnabledProvider, attachmentsProvider, onChange, onVoiceInputEdit, onSubmit, onVoiceInputModeChange, onVoiceInputError)
        return
    }
    Row(modifier, verticalAlignment = Alignment.Bottom) {
        ConstraintLayout(Modifier.weight(1f)) {
            MessageInputBar(
                this, {}, attachmentsProvider, focusRequester, onFocusChanged, messageInputProvider,
                isMessageInputEnabledProvider, onChange, onAttachmentClick, onAddAttachmentClick, placeholder,
            )
        }
        val hasTextOrAttachments = messageInputProvider().text.isNotBlank() || attachmentsProvider().isNotEmpty()
        if (!hasTextOrAttachments && isVoiceInputEnabledProvider()) {
            TextButton(onClick = EnableVoiceInputAction(onVoiceInputModeChange), modifier = Modifier.testTag("chatVoiceInput")) {
                Text(stringResource(R.string.message_voice_input))
            }
        } else {
            IconButton(
                onClick = onSubmit,
                modifier = Modifier.testTag("chatSend"),
                enabled = SendEnabledProvider(isMessageButtonSendEnabledProvider, hasTextOrAttachments)(),
            ) {
                Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.message_send))
            }
        }
    }
}

/**
 * The voice field ([VoiceInputFieldContent]) over its state: the speech heard so far, the edit mode,
 * the drag and the bounds of the cancel and edit targets; voice input ends when the screen stops
 * ([VoiceInputLifecycleEffect]). Cancel drops the speech
 * ([CancelVoiceInputAction]); edit hands it to the text field ([VoiceInputReleaseAction]); send
 * ([ChatInputContentLambda]) cancels while the drag is over the cancel target, turns edit mode on
 * over the edit target, else hands the speech on with the attachments and sends it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun VoiceInput(
    modifier: Modifier,
    isMessageInputEnabledProvider: () -> Boolean,
    attachmentsProvider: () -> List<Attachment>,
    onChange: (Any?, List<Any>, Boolean) -> Unit,
    onVoiceInputEdit: (String) -> Unit,
    onSubmit: () -> Unit,
    onVoiceInputModeChange: (Boolean) -> Unit,
    onVoiceInputError: (String) -> Unit,
) {
    val logSenderViewModel = hiltViewModel<LogSenderViewModel>()
    val speechInput = remember { mutableStateOf("") }
    val dragPosition = remember { mutableStateOf<Offset?>(null) }
    val editMode = remember { mutableStateOf(false) }
    val editRect = remember { mutableStateOf<Rect?>(null) }
    val slideToCancelRect = remember { mutableStateOf<Rect?>(null) }
    // A target is highlighted while the drag is over it.
    val highlightSlideToCancel = remember { derivedStateOf { dragPosition.value?.let { slideToCancelRect.value?.contains(it) } == true } }
    val highlightEdit = remember { derivedStateOf { dragPosition.value?.let { editRect.value?.contains(it) } == true } }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        VoiceInputLifecycleEffect(
            lifecycleOwner, onVoiceInputModeChange as (Any?) -> Unit, dragPosition, editMode, editRect as MutableState<IntRect?>,
            slideToCancelRect as MutableState<IntRect?>, speechInput as MutableState<SpeechInput?>,
        )(this)
    }
    val onEdit = VoiceInputReleaseAction(
        logSenderViewModel, isMessageInputEnabledProvider, onVoiceInputEdit, speechInput, onVoiceInputModeChange,
        dragPosition, editMode, editRect, slideToCancelRect,
    )
    Box(modifier) {
        VoiceInputFieldContent(
            { slideToCancelRect.value = it }, { editRect.value = it }, {}, {}, { speechInput.value = it }, { editMode.value },
            CancelVoiceInputAction(logSenderViewModel, onVoiceInputModeChange, dragPosition, editMode, editRect, slideToCancelRect, speechInput),
            ChatInputContentLambda(
                logSenderViewModel, onVoiceInputModeChange, dragPosition, editMode, editRect, slideToCancelRect, speechInput,
                highlightSlideToCancel, highlightEdit, isMessageInputEnabledProvider,
                { value, attachments, fromVoice -> onChange(value, attachments as List<Any>, fromVoice as Boolean) }, attachmentsProvider, onSubmit,
            ),
            { speechInput.value }, onEdit, onVoiceInputError,
        )()
    }
}
