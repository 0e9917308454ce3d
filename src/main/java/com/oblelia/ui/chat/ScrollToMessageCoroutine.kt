/*
 * Launches ScrollToMessageEffect in the caller's scope, passing the message and list indices, the
 * list state, and the holder for the previous latest non-bot message index.
 * Dispatchers.Main.immediate runs the block at once, without a redispatch, when the caller is
 * already on the main thread.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import com.oblelia.ui.components.buttons.ObjectHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScrollToMessageCoroutine(
    private val messageIndexToScrollTo: Int,
    private val listState: LazyListState,
    private val listIndexToScrollTo: Int,
    private val prevLatestNonBotMessageIndex: ObjectHolder<Int?>,
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.Main.immediate) {
            block()
        }
    }

    private suspend fun block() {
        ScrollToMessageEffect(
            messageIndexToScrollTo = messageIndexToScrollTo,
            listState = listState,
            listIndexToScrollTo = listIndexToScrollTo,
            prevLatestNonBotMessageIndex = prevLatestNonBotMessageIndex,
        )
    }
}
