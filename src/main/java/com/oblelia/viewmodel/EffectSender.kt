/*
 * Sends NavigateToHome into the view model's uiEffectChannel; because that channel is rendezvous,
 * invoke suspends until a collector takes the effect.
 */
package com.oblelia.viewmodel

import com.oblelia.ui.mainactivity.NavigateToHome
import kotlinx.coroutines.CoroutineScope

internal class EffectSender(private val viewModel: ViewerStateViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uiEffectChannel.send(NavigateToHome.INSTANCE)
    }
}
