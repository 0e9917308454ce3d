/*
 * Serves as the body of a DisposableEffect for voice input. When the permission in permissionState
 * is granted, it builds a recognizer, starts it listening on the recognizer's own coroutine scope,
 * and returns a dispose handler that releases it. Otherwise it requests the permission.
 */
package com.oblelia.ui.message

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.launch
import com.google.accompanist.permissions.isGranted

@OptIn(ExperimentalPermissionsApi::class)
internal class SpeechInputEffectHandler(
    private val permissionState: PermissionState,
    private val context: Context,
    private val onSpeechInput: (String) -> Unit,
    private val onVoiceInputError: (String) -> Unit,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val speechInputRecognizer = if (permissionState.status.isGranted) {
            val speechInputRecognizer = SpeechInputRecognizer(context, onSpeechInput)
            val onError = VoiceInputErrorHandler(context, onVoiceInputError)
            // Listening starts inside a coroutine, so invoke returns before it begins, and
            // recognition failures are routed to VoiceInputErrorHandler.
            speechInputRecognizer.scope.launch {
                speechInputRecognizer.startListening(onError)
            }
            speechInputRecognizer
        } else {
            // Without the permission, ask for it and start no recognizer
            permissionState.launchPermissionRequest()
            null
        }

        // Release runs when the effect leaves composition or restarts, and with a null recognizer
        // nothing is released.
        return scope.onDispose {
            speechInputRecognizer?.release()
        }
    }
}
