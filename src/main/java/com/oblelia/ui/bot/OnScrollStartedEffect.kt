/*
 * Suspend block that calls onScrollStarted once when it runs in a coroutine, and returns without
 * suspending.
 */
package com.oblelia.ui.bot

import kotlinx.coroutines.CoroutineScope

class OnScrollStartedEffect(
    private val onScrollStarted: Function0<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onScrollStarted.invoke()
    }
}
