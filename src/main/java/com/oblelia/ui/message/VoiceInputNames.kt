package com.oblelia.ui.message

import com.oblelia.ui.components.logging.LogSenderViewModel
import kotlinx.coroutines.cancel
import logging.endpoint.LoggingEndpointRequest

/*
 * What the voice input's actions and effects (CancelVoiceInputAction, VoiceInputReleaseAction,
 * SpeechInputEffectHandler) call, written from those calls.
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
