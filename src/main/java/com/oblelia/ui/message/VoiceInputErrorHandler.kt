/*
 * Error callback that looks up the localized voice recognition failure text and hands it to
 * onVoiceInputError.
 */
package com.oblelia.ui.message

import android.content.Context
import com.oblelia.R

internal class VoiceInputErrorHandler(
    private val context: Context,
    private val onVoiceInputError: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val message = context.getString(R.string.error_voice_recognition_failed)
        onVoiceInputError(message)
    }
}
