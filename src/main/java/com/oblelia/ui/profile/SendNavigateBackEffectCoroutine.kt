/*
 * Sends the NavigateBackEffect object on the view model's eventChannel and ignores the given
 * scope.
 */
package com.oblelia.ui.profile

import kotlinx.coroutines.CoroutineScope

internal class SendNavigateBackEffectCoroutine(
    private val viewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(
            NavigateBackEffect
        )
    }
}
