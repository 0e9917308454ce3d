/*
 * DisposableEffect body that ties voice input state to a lifecycle. Each time it runs, it builds
 * an observer over the voice-mode callback and the drag, edit, rectangle and speech-input states,
 * registers it, and returns the result Compose runs when the effect leaves.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.LifecycleOwner
import com.oblelia.ui.subscription.SpeechInput

class VoiceInputLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val onVoiceInputModeChange: (Any?) -> Unit,
    private val dragPosition: MutableState<Offset?>,
    private val editMode: MutableState<Boolean>,
    private val editRect: MutableState<IntRect?>,
    private val slideToCancelRect: MutableState<IntRect?>,
    private val speechInput: MutableState<SpeechInput?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // A fresh observer is created on every run, so earlier runs' observers are never reused.
        val subscriptionObserver = SubscriptionObserver(
            onVoiceInputModeChange,
            dragPosition,
            editMode,
            editRect,
            slideToCancelRect,
            speechInput,
        )

        // The observer is registered before the dispose result is built, so it is active as soon
        // as the effect body returns.
        lifecycleOwner.lifecycle.addObserver(subscriptionObserver)
        // The dispose result keeps the owner and the observer it was registered with.
        return androidx.navigation.compose.k_2(lifecycleOwner, 4, subscriptionObserver)
    }
}
