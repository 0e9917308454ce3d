/*
 * Disposable-effect body that adds the chat view model as an observer of the owner's lifecycle and
 * returns a handle that removes it on dispose.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.oblelia.viewmodel.chat.ChatViewModel
import app.functions.UnaryFunction
import kotlin.jvm.internal.Lambda

class ChatViewModelDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val chatViewModel: ChatViewModel
) : Lambda<DisposableEffectResult>(1), UnaryFunction<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycleOwner.lifecycle.addObserver(chatViewModel)
        // Removing the observer on dispose keeps the lifecycle from calling the view model after
        // the effect ends.
        return scope.onDispose { lifecycleOwner.lifecycle.removeObserver(chatViewModel) }
    }
}
