package com.oblelia.ui.subscription

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.u1_2
import com.oblelia.data.model.chat.Attachment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.VoiceInputSubmitLog
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.message.logEvent

/** Leaves voice input mode and clears its state: the drag, the edit mode, the targets' bounds and the speech. */
fun resetVoiceInput(
    onVoiceInputModeChange: (Boolean) -> Unit,
    dragPosition: MutableState<Offset?>,
    editMode: MutableState<Boolean>,
    editRect: MutableState<Rect?>,
    slideToCancelRect: MutableState<Rect?>,
    speechInput: MutableState<String>,
) {
    onVoiceInputModeChange(false)
    dragPosition.value = null
    editMode.value = false
    editRect.value = null
    slideToCancelRect.value = null
    speechInput.value = ""
}

/**
 * The voice field's send (ui/message SubmitInputAction): logged; while the input is enabled the
 * speech heard goes into the text field with the attachments ([onChange]: text, attachments, from
 * voice) and, unless [editOnly], is sent ([onSubmit]); voice input then ends ([resetVoiceInput]).
 */
@Suppress("FunctionName")
fun SubmitInput(
    isMessageInputEnabledProvider: () -> Boolean,
    logSenderViewModel: LogSenderViewModel,
    onChange: (Any?, Any?, Any?) -> Unit,
    attachmentsProvider: () -> Any?,
    onSubmit: () -> Any?,
    speechInput: MutableState<String>,
    onVoiceInputModeChange: (Any?) -> Unit,
    dragPosition: MutableState<Offset?>,
    editMode: MutableState<Boolean>,
    editRect: MutableState<Rect?>,
    slideToCancelRect: MutableState<Rect?>,
    editOnly: Boolean,
) {
    logSenderViewModel.logEvent(VoiceInputSubmitLog)
    if (isMessageInputEnabledProvider()) {
        val text = speechInput.value
        onChange(TextFieldValue(text, TextRange(text.length)), attachmentsProvider(), true)
        if (!editOnly) onSubmit()
    }
    resetVoiceInput(onVoiceInputModeChange, dragPosition, editMode, editRect, slideToCancelRect, speechInput)
}

/** The speech heard in voice input, as the voice input's states hold it. */
typealias SpeechInput = String

/** The voice input's handlers in the form MessageInputStateLambda calls them. */
object VoiceInputHandlers {
    /** [SubmitInput] over the voice input's states; with [editOnly] the speech is put in the text field and not sent. */
    @Suppress("UNCHECKED_CAST")
    fun handleVoiceInput(
        isMessageInputEnabledProvider: () -> Boolean,
        logSenderViewModel: LogSenderViewModel,
        onChange: (TextFieldValue, List<Attachment>, Boolean) -> Unit,
        attachmentsProvider: () -> List<Attachment>,
        onSubmit: () -> Unit,
        speechInput: u1_2,
        onVoiceInputModeChange: (Any?) -> Unit,
        dragPosition: u1_2,
        editMode: u1_2,
        editRect: u1_2,
        slideToCancelRect: u1_2,
        editOnly: Boolean,
    ) = SubmitInput(
        isMessageInputEnabledProvider, logSenderViewModel, onChange as (Any?, Any?, Any?) -> Unit, attachmentsProvider, onSubmit,
        speechInput as MutableState<String>, onVoiceInputModeChange, dragPosition as MutableState<Offset?>,
        editMode as MutableState<Boolean>, editRect as MutableState<Rect?>, slideToCancelRect as MutableState<Rect?>, editOnly,
    )
}
