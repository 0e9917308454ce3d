/*
 * Renders the context optimization setting in a lazy list. The current value is read from its
 * provider during composition. The change handler is remembered per event callback, so
 * recompositions reuse it.
 */
package com.oblelia.ui.chat.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblelia.ui.chat.ChatEvent

internal class ContextOptimizationItem(
    private val chatIsContextOptimizationOnProvider: () -> Boolean,
    private val onChatEvent: (ChatEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        ContextOptimizationContent(
            isContextOptimizationOn = chatIsContextOptimizationOnProvider(),
            onContextOptimizationChange = remember(onChatEvent) { ContextOptimizationChangeHandler(onChatEvent) }
        )
    }
}
