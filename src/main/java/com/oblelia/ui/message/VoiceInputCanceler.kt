/*
 * Cancel action for voice input: it logs VoiceInputLogEvent.CANCEL and then hands all of its
 * captured state to cancelVoiceInput.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.subscription.cancelVoiceInput
import logevents.VoiceInputLogEvent

/**
 * The drag position, edit flags, rects and recognizer are held as MutableState holders rather than
 * plain values, so the callee receives the live state instead of a snapshot.
 */
internal class VoiceInputCanceler(private val logSenderViewModel: LogSenderViewModel, private val onVoiceInputModeChange: (Boolean) -> Unit, private val dragPosition: MutableState<Offset>, private val editMode: MutableState<Boolean>, private val editRect: MutableState<Rect?>, private val slideToCancelRect: MutableState<Rect?>, private val speechInput: MutableState<SpeechInputRecognizer?>) : () -> Unit {
    override fun invoke() {
        // Logging comes before the cancel call, so the event is recorded even if cancelVoiceInput
        // throws.
        logSenderViewModel.logEvent(VoiceInputLogEvent.CANCEL)
        cancelVoiceInput(onVoiceInputModeChange, dragPosition, editMode, editRect, slideToCancelRect, speechInput)
    }
}
