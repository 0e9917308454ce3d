/*
 * Waits for the first loaded viewer state, then routes by whether it has a uid. Without one, it
 * saves the deep link arguments and emits a login redirect. With one, it starts two jobs in the
 * view model scope.
 */
package com.oblelia.ui.loading

import androidx.lifecycle.viewModelScope
import com.oblelia.data.repository.ViewerStateRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import com.oblelia.LoadingSavedState

class LoadingStateCollector(
    private val viewerStateRepository: ViewerStateRepository,
    private val viewModel: LoadingViewModel
)
{
    suspend fun run()
    {
        // Suspends until the repository emits a state other than Unloaded; later emissions are
        // ignored.
        val viewerState = viewerStateRepository.state.first(ViewerStateCheck)

        viewModel.coldStartTraceHelper.recordEvent("62_loadingScreenGotState")

        // Only a caller that finds the flag false can set it, so the 10,000 ms (10 s) delay runs
        // at most once per view model flag.
        if (viewModel.initialLaunch.compareAndSet(false, true))
        {
            delay(10000L)
        }

        if (viewerState.uid == null)
        {
            // Copies the saved-state arguments into the deep linking repository before the
            // redirect is emitted.
            viewModel.deepLinkingRepository.deepLinkArgs =
                LoadingSavedState.fromSavedStateHandle(viewModel.savedStateHandle)

            viewModel.coldStartTraceHelper.recordEvent("63_loadingScreenNavigateToLogin")

            viewModel.emitUiEffect(RedirectToLogin)
        }
        else
        {
            // NonCancellable lets this job finish even if the view model scope is cancelled. The
            // two launches run concurrently, with no order between them.
            viewModel.viewModelScope.launch(NonCancellable) {
                FetchNetworkState(viewModel).run()
            }

            viewModel.viewModelScope.launch {
                ResolveDestination(viewModel).run()
            }
        }
    }
}
