/*
 * Handles releasing voice input. It logs a SlideToCancelLog and forwards the recorded speech text
 * to the edit callback only when message input is enabled. It then resets all shared voice-input
 * state through resetVoiceInput.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.subscription.resetVoiceInput
import app.analytics.SlideToCancelLog

/**
 * Stable lambda for the VoiceInputReleaseAction feature.
 */
internal class VoiceInputReleaseAction(
    private val logSenderViewModel: LogSenderViewModel,
    private val isMessageInputEnabledProvider: () -> Boolean,
    private val onVoiceInputEdit: (String) -> Unit,
    private val speechInput: MutableState<String>,
    private val onVoiceInputModeChange: (VoiceInputMode) -> Unit,
    private val dragPosition: MutableState<Offset?>,
    private val editMode: MutableState<Boolean>,
    private val editRect: MutableState<Rect?>,
    private val slideToCancelRect: MutableState<Rect?>,
) : () -> Unit {
    override fun invoke() {
        logSenderViewModel.logEvent(SlideToCancelLog)
        if (isMessageInputEnabledProvider.invoke()) {
            // Reads speechInput before resetVoiceInput is handed the same state holder, so the
            // forwarded text is the one recorded during this session.
            onVoiceInputEdit(speechInput.value)
        }
        // Runs whether or not input was enabled, so every release resets the drag position, edit
        // mode, rects and speech text.
        resetVoiceInput(
            onVoiceInputModeChange = onVoiceInputModeChange,
            dragPosition = dragPosition,
            editMode = editMode,
            editRect = editRect,
            slideToCancelRect = slideToCancelRect,
            speechInput = speechInput
        )
    }
}
