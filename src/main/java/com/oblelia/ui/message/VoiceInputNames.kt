package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.subscription.SpeechInput
import com.oblelia.ui.subscription.resetVoiceInput
import kotlinx.coroutines.cancel
import logging.endpoint.LoggingEndpointRequest

/*
 * What the voice input's actions and effects (CancelVoiceInputAction, VoiceInputReleaseAction,
 * SpeechInputEffectHandler, VoiceInputLifecycleEffect) call, written from those calls.
 */

/** Whether the input bar is in voice input mode. */
typealias VoiceInputMode = Boolean

/** Sends a log event of the voice input. */
fun LogSenderViewModel.logEvent(event: LoggingEndpointRequest) = log(event)

/** Starts listening; a failure to start is reported through [onError] ([StartListeningCoroutine]). */
internal suspend fun SpeechInputRecognizer.startListening(onError: () -> Unit) = StartListeningCoroutine(this, onError)()

/** Stops listening and frees the recognizer. */
internal fun SpeechInputRecognizer.release() {
    recognizer.destroy()
    scope.cancel()
}

/**
 * Ends voice input ([resetVoiceInput]) when the screen stops, so a voice input left in the
 * background does not keep listening (VoiceInputLifecycleEffect registers it).
 */
@Suppress("UNCHECKED_CAST")
internal class VoiceInputObserver(
    private val onVoiceInputModeChange: (Any?) -> Unit,
    private val dragPosition: MutableState<Offset?>,
    private val editMode: MutableState<Boolean>,
    private val editRect: MutableState<IntRect?>,
    private val slideToCancelRect: MutableState<IntRect?>,
    private val speechInput: MutableState<SpeechInput?>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            resetVoiceInput(onVoiceInputModeChange, dragPosition, editMode, editRect as MutableState<Rect?>,
                slideToCancelRect as MutableState<Rect?>, speechInput as MutableState<String>)
        }
    }
}
