/*
 * Each call launches a new coroutine in the given scope that runs ListAutoScrollEffect on the
 * success state's lazyListState, and returns without waiting for it.
 */
package com.oblelia.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ListAutoScrollLauncher(
    private val coroutineScope: CoroutineScope,
    private val chatSuccessUiState: ChatSuccessState,
) : () -> Unit {
    override fun invoke() {
        val lazyListState = chatSuccessUiState.lazyListState
        coroutineScope.launch { ListAutoScrollEffect(lazyListState) }
    }
}
