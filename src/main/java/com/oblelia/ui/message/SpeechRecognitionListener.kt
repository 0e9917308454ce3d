/*
 * Turns a speech recognizer's partial results into a running transcript. Settled text is kept in
 * committedText and the live guess in partialText. Each non-empty batch of partial results updates
 * them and pushes their joined form to onTranscript. Every other recognizer callback, including
 * onResults and onError, does nothing.
 */
package com.oblelia.ui.message

import android.os.Bundle
import android.speech.RecognitionListener
import androidx.compose.foundation.Fv.DIqmrOKtFWzH

/**
 * 内部实现语音转文字对应的回调
 * [onPartialResults] 实时刷新界面文字
 */
class SpeechRecognitionListener(val onTranscript: (String) -> Unit) : RecognitionListener {

    // 已经确定的文字
    var committedText = ""

    // 当前正在补全的临时文字
    var partialText = ""

    // 拼接最终显示内容（已确定 + 临时）
    fun buildTranscript(): String =
        "${committedText.trim()} ${partialText.trim()}".trim()

    override fun onPartialResults(partialResults: Bundle) {

        val texts =
            partialResults.getStringArrayList(DIqmrOKtFWzH.ULJmssfL)

        // A null or empty list leaves both strings untouched and calls onTranscript not at all.
        if (!texts.isNullOrEmpty()) {

            val newPartial = texts.first().trim()

            // With more than one result, each reads the whole utterance so far: the first, the
            // likeliest, becomes the partial text.
            if (texts.size > 1) {
                partialText = newPartial
            } else if (newPartial.isNotEmpty()) {
                partialText = newPartial
            } else {
                // A single empty result ends a phrase: committed "hello" and partial "world"
                // become committed "hello world", and the partial text is cleared.
                committedText = buildTranscript()
                partialText = ""
            }

            onTranscript(buildTranscript())
        }
    }

    // 只需要这个即可，其余都设置为空方法
    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray) {}

    override fun onEndOfSpeech() {}

    override fun onError(error: Int) {}

    override fun onResults(results: Bundle) {}

    override fun onEvent(eventType: Int, params: Bundle) {}
}
