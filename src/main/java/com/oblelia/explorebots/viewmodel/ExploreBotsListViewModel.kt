/*
 * Holds state for the explore list screen: a UI state flow, an event channel exposed as a flow,
 * and a category argument read from SavedStateHandle. collectUpdates combines the repository's
 * column count and category flows through a CategoryFlowBuilder bound to this object and to the
 * given scope. It then runs the result in that scope.
 */
package com.oblelia.explorebots.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.oblelia.data.repository.ExploreBotsRepository
import com.oblelia.data.repository.ExploreBotsRepositoryImpl
import com.oblelia.ui.explore.ExploreUiStateCompanion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine as c2_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import com.oblelia.ui.explore.BotDetailsEvent

class ExploreBotsListViewModel(
    state: SavedStateHandle,
    private val exploreBotsRepository: ExploreBotsRepository
) {
    val repository: ExploreBotsRepository get() = exploreBotsRepository

    val uiState = MutableStateFlow(ExploreUiStateCompanion)
    private var collectJob: Job? = null

    val eventChannel = Channel<BotDetailsEvent>()
    /**
     * Null when the saved state has no entry under "categoryArg".
     */
    val categoryArg: String? = state["categoryArg"]

    // Public flow of the events sent through the channel
    val events = eventChannel.receiveAsFlow()

    fun collectUpdates(coroutineScope: CoroutineScope) {
        // Cancelling the previous job first means repeated calls leave one active collection
        // instead of several.
        collectJob?.cancel(cause = null)

        collectJob =
            c2_2(
                (exploreBotsRepository as ExploreBotsRepositoryImpl).columnCount,
                exploreBotsRepository.categories,
                CategoryFlowBuilder(this, coroutineScope)
            ).launchIn(coroutineScope)
    }
}
