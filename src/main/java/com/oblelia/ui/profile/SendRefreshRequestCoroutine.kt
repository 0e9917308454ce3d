/*
 * Sends the RefreshRequest object on the view model's eventChannel and ignores the scope.
 */
package com.oblelia.ui.profile

import kotlinx.coroutines.CoroutineScope

internal class SendRefreshRequestCoroutine(
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(RefreshRequest)
    }
}
