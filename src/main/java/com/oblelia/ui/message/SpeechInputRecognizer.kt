/*
 * Holds a recognizer created from the given context with its listener already attached, plus a
 * coroutine scope. Neither one is started or cancelled in this class.
 */
package com.oblelia.ui.message

import android.content.Context
import android.speech.SpeechRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Creates a [SpeechRecognizer] whose recognized speech is passed to onSpeechInput.
 */
internal class SpeechInputRecognizer(context: Context, onSpeechInput: (String) -> Unit) {
    /**
     * The scope uses Dispatchers.Main, so any work launched in it runs on the main thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    val recognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
        setRecognitionListener(SpeechRecognitionListener(onSpeechInput))
    }

    companion object
}
