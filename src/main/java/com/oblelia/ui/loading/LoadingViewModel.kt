/*
 * Starts the loading screen's work as soon as the view model is built. It records a cold-start
 * trace event, emits an OpenExternalUrl UI effect, then runs LoadingStateCollector on the view
 * model scope and LoggedInStateUpdater on the IO dispatcher, each given this view model. Both
 * coroutines and the viewer state collection are tied to viewModelScope, so all three are
 * cancelled when the view model is cleared.
 */
package com.oblelia.ui.loading

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblelia.LoadingSavedState
import com.oblelia.data.model.performance.ColdStartTraceHelper
import com.oblelia.data.network.AutoSubscriptionsModel
import com.oblelia.data.repository.AvailableBotsRepository
import com.oblelia.data.repository.ViewerStateRepository
import com.oblelia.domain.usecases.navigation.GetDeepLinkInfoUseCase
import com.oblelia.viewmodel.BaseViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LoadingViewModel(
    val savedStateHandle: SavedStateHandle,
    val navigationUseCase: GetDeepLinkInfoUseCase,
    viewerStateRepository: ViewerStateRepository,
    availableBotsRepository: AvailableBotsRepository,
    val deepLinkingRepository: LoadingSavedState,
    val coldStartTraceHelper: ColdStartTraceHelper,
    val autoSubscriptionsModel: AutoSubscriptionsModel
) : BaseViewModel() {

    val initialLaunch = AtomicBoolean(true)

    init {
        // The trace event is recorded first, before the effect and either coroutine starts.
        coldStartTraceHelper.recordEvent("61_loadingScreenViewModelInit")
        emitUiEffect(OpenExternalUrl)
        viewModelScope.launch {
            LoadingStateCollector(viewerStateRepository, this@LoadingViewModel).run()
        }
        // The available-bots work runs on the IO dispatcher rather than the main thread.
        viewModelScope.launch(context = Dispatchers.IO) {
            LoggedInStateUpdater(availableBotsRepository, this@LoadingViewModel).run()
        }
        viewerStateRepository.state
            .onEach { }
            .launchIn(viewModelScope)
    }

    companion object
}
