/*
 * Runs exactly one of three actions when invoked: cancel voice input, enable edit mode, or submit.
 * The choice depends on the two highlight states. The drag position, edit mode, edit and
 * slide-to-cancel rects and speech text are shared MutableState objects. They are handed to the
 * chosen action, so any writes it makes are seen by whoever observes those states.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.oblelia.ui.components.logging.LogSenderViewModel

class ChatInputContentLambda(
    private val logSenderViewModel: LogSenderViewModel,
    private val onVoiceInputModeChange: Function1<Boolean, Unit>,
    private val dragPosition: MutableState<Offset?>,
    private val editMode: MutableState<Boolean>,
    private val editRect: MutableState<Rect?>,
    private val slideToCancelRect: MutableState<Rect?>,
    private val speechInput: MutableState<String>,
    private val highlightSlideToCancel: State<Boolean>,
    private val highlightEdit: State<Boolean>,
    private val isMessageInputEnabledProvider: Function0<Boolean>,
    private val onChange: Function3<Any?, Any?, Any?, Unit>,
    private val attachmentsProvider: Function0<*>,
    private val onSubmit: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        // Both highlight states are read before choosing which action runs.
        val slideToCancelHighlighted = highlightSlideToCancel.value
        val editHighlighted = highlightEdit.value
        // Slide-to-cancel takes priority over edit. If both are true, only the cancel action runs.
        // Cancel true and edit true gives CancelVoiceInputAction. Cancel false and edit true gives
        // EditModeEnableAction. Both false leads to the submit branch.
        if (slideToCancelHighlighted) {
            CancelVoiceInputAction(
                logSenderViewModel = logSenderViewModel,
                onVoiceInputModeChange = onVoiceInputModeChange,
                dragPosition = dragPosition,
                editMode = editMode,
                editRect = editRect,
                slideToCancelRect = slideToCancelRect,
                speechInput = speechInput
            )()
        } else if (editHighlighted) {
            EditModeEnableAction(editMode)()
        } else {
            // The submit action gets a new lambda that casts its argument to Boolean before
            // forwarding it. A non-Boolean argument would throw ClassCastException.
            SubmitInputAction(
                isMessageInputEnabledProvider = isMessageInputEnabledProvider,
                logSenderViewModel = logSenderViewModel,
                onChange = onChange,
                attachmentsProvider = attachmentsProvider,
                onSubmit = onSubmit,
                speechInput = speechInput,
                onVoiceInputModeChange = { onVoiceInputModeChange(it as Boolean) },
                dragPosition = dragPosition,
                editMode = editMode,
                editRect = editRect,
                slideToCancelRect = slideToCancelRect
            )()
        }
    }
}
