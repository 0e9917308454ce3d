/*
 * Turns a scroll request into a plain call: invoke starts a coroutine in the given scope that
 * scrolls the list to the stored index.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchScrollToItemSuspend(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val scrollToItem: Int
) {

    operator fun invoke() {
        // scrollToItem suspends, so it needs a coroutine, and invoke returns before the scroll
        // finishes.
        coroutineScope.launch {
            listState.scrollToItem(scrollToItem)
        }
    }
}
