/*
 * A callback that starts RefreshHistoryCoroutine in the view model's scope and returns without
 * waiting for it.
 */
package com.oblelia.viewmodel.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchHistoryRefreshLambda(
    private val viewModel: ChatViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = RefreshHistoryCoroutine(viewModel))
    }
}
