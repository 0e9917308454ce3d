/*
 * Registers the chat history view model as an observer of the given lifecycle while the
 * surrounding disposable effect is active.
 */
package com.oblelia.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.oblelia.viewmodel.chat.ChatHistoryViewModel

fun DisposableEffectScope.ChatHistoryDisposableEffect(
    lifecycleOwner: LifecycleOwner,
    chatHistoryViewModel: ChatHistoryViewModel,
): DisposableEffectResult {

    lifecycleOwner.lifecycle.addObserver(chatHistoryViewModel)

    // Removing the observer on dispose stops the lifecycle from holding the view model after the
    // effect leaves composition.
    return onDispose {
        lifecycleOwner.lifecycle.removeObserver(chatHistoryViewModel)
    }
}
