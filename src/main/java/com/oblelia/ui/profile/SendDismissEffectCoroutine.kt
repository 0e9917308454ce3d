/*
 * Sends a FollowerHandleEvent carrying the view model's handle, read when the coroutine runs, on
 * eventChannel.
 */
package com.oblelia.ui.profile

import kotlinx.coroutines.CoroutineScope

internal class SendDismissEffectCoroutine(
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(
            FollowerHandleEvent(viewModel.handle)
        )
    }
}
