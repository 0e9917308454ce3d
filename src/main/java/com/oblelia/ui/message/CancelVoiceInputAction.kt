/*
 * Cancels voice input. Invoking it first logs a VoiceInputCancelLog through the log-sender view
 * model. It then passes the mode callback and all of the shared voice-input state to
 * resetVoiceInput.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.subscription.resetVoiceInput
import app.analytics.VoiceInputCancelLog

/**
 * Stable lambda for the CancelVoiceInputAction feature.
 */
internal class CancelVoiceInputAction(
    private val logSenderViewModel: LogSenderViewModel,
    private val onVoiceInputModeChange: (VoiceInputMode) -> Unit,
    private val dragPosition: MutableState<Offset?>,
    private val editMode: MutableState<Boolean>,
    private val editRect: MutableState<Rect?>,
    private val slideToCancelRect: MutableState<Rect?>,
    private val speechInput: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        logSenderViewModel.logEvent(VoiceInputCancelLog)
        // The MutableState holders themselves are passed, not their current values, so
        // resetVoiceInput can write drag position, edit mode, rects and speech text that the
        // voice-input UI also reads.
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
