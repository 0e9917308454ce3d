package com.oblelia.ui.loading

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.oblelia.DeepLinkingRepository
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
    val deepLinkingRepository: DeepLinkingRepository,
    val coldStartTraceHelper: ColdStartTraceHelper,
    val autoSubscriptionsModel: AutoSubscriptionsModel
) : BaseViewModel<Unit>() {

    val initialLaunch = AtomicBoolean(true)

    init {
        // Recorded first in init so the trace marks when this view model is created during
        // startup.
        coldStartTraceHelper.recordEvent("61_loadingScreenViewModelInit")
        emitUiEffect(LoadingInitEvent)
        viewModelScope.launch {
        }
        // Runs on the IO dispatcher so the bot fetch stays off the main thread.
        viewModelScope.launch(context = Dispatchers.IO) {
            availableBotsRepository.fetchBotsIfEmpty()
        }
        // Collection is tied to viewModelScope, so it stops when the view model is cleared.
        viewerStateRepository.viewerState
            .onEach { }
            .launchIn(viewModelScope)
    }

    companion object
}
