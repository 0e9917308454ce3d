/*
 * Starts speech recognition on speechInputRecognizer's recognizer with an Intent carrying
 * recognition extras, and calls onError after a SecurityException on the API levels it handles.
 */
package com.oblelia.ui.message

import android.content.Intent
import android.os.Build
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
import com.oblelia.data.model.logging.AppLogger
import logging.logError
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class StartListeningCoroutine(
    private val speechInputRecognizer: SpeechInputRecognizer,
    private val onError: () -> Unit,
) {
    suspend operator fun invoke() {
        try {
            val recognizer = speechInputRecognizer.recognizer
            val intent = Intent()
            // These two extras are added only on API 33 (TIRAMISU) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.putExtra(oVtVTufBGmB.sDymm, false)
                intent.putExtra("android.speech.extra.ENABLE_FORMATTING", "quality")
            }
            intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true)
            // Five minutes becomes 300000 milliseconds, put into the extra as an Int.
            intent.putExtra(
                "android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS",
                5.toDuration(DurationUnit.MINUTES).inWholeMilliseconds.toInt(),
            )
            recognizer.startListening(intent)
        } catch (e: SecurityException) {
            // Only API levels 28 to 30 are handled; elsewhere the exception propagates
            if (Build.VERSION.SDK_INT in 28..30) {
                AppLogger.logError("VoiceInputHelper", "SecurityException in startListening()", e)
                // After logging, onError runs and the call returns normally instead of throwing.
                onError.invoke()
            } else {
                throw e
            }
        }
    }
}
