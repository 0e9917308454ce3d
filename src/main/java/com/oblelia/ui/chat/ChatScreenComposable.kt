/*
 * Adapts ErrorBanner to a Composer lambda. It passes the captured changed value ORed with 1
 * through x_2.o, plus the state provider and callback.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2

class ChatScreenComposable(
    private val changed: Int,
    private val stateProvider: () -> Any?,
    private val onChatEvent: (ChatEvent) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ErrorBanner(x_2.o(changed or 1), p1, stateProvider, onChatEvent)
    }
}
