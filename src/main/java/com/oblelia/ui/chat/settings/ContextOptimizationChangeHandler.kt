/*
 * Turns a toggle of the context optimization switch into a changed event carrying the new enabled
 * value.
 */
package com.oblelia.ui.chat.settings

import com.oblelia.ui.chat.ChatContextOptimizationChangedEvent
import com.oblelia.ui.chat.ChatEvent

internal class ContextOptimizationChangeHandler(
    private val onChatEvent: (ChatEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        onChatEvent(ChatContextOptimizationChangedEvent(enabled))
    }

}
