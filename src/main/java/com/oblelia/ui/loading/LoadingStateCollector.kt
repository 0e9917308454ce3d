package com.oblelia.ui.loading

import androidx.lifecycle.viewModelScope
import com.oblelia.data.repository.ViewerStateRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.w1_2

class LoadingStateCollector(
    private val viewerStateRepository: ViewerStateRepository,
    private val viewModel: LoadingViewModel
)
{
    suspend fun run()
    {
        val viewerState = viewerStateRepository.state.first(ViewerStateCheck)

        viewModel.coldStartTraceHelper.trace("62_loadingScreenGotState")

        if (viewModel.initialLaunch.compareAndSet(false, true))
        {
            delay(10000L)
        }

        if (viewerState.uid == null)
        {
            viewModel.deepLinkingRepository.savedState =
                viewModel.deepLinkingRepository.fromHandle(viewModel.savedStateHandle)

            viewModel.coldStartTraceHelper.trace("63_loadingScreenNavigateToLogin")

            viewModel.emitUiEffect(RedirectToLogin)
        }
        else
        {
            viewModel.viewModelScope.launch(w1_2.b) {
                FetchNetworkState(viewModel).run()
            }

            viewModel.viewModelScope.launch {
                ResolveDestination(viewModel).run()
            }
        }
    }
}
