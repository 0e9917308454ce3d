/*
 * Suspend block that ignores its CoroutineScope and calls onScrollStarted once per run.
 */
package com.oblelia.ui.explore

import kotlinx.coroutines.CoroutineScope

internal class ScrollStartedCoroutine(
    private val onScrollStarted: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onScrollStarted.invoke()
    }
}
