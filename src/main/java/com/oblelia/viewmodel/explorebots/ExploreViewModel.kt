/*
 * Coordinates the explore screen by sending UI events to a discover helper or a search helper. A
 * saved "showSearch" flag chooses whose state uiState mirrors. flatMapLatest drops the old
 * helper's stream whenever the flag flips, and stateIn shares the result eagerly, starting from
 * ExploreInitialState. Events for the parent screen come out of combinedBots, which merges both
 * helpers' events with this class's own effects. A back press first closes an open search, and
 * emits ExploreBackEffect only when search is already closed.
 */
package com.oblelia.viewmodel.explorebots

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblelia.explorebots.viewmodel.EventSendLambda
import com.oblelia.explorebots.viewmodel.ExploreBotsListViewModel
import com.oblelia.explorebots.viewmodel.selectedCategoryBotItems
import com.oblelia.data.repository.ExploreBotsRepositoryImpl
import com.oblelia.explorebots.viewmodel.ExploreSearchViewModel
import com.oblelia.ui.explore.BotDetailsEvent
import com.oblelia.ui.explore.BotEntryClickedEvent
import com.oblelia.ui.explore.CategorySelectedEvent
import com.oblelia.ui.explore.ExploreBackEffect
import com.oblelia.ui.explore.ExploreBackEvent
import com.oblelia.ui.explore.ExploreBotsClickEvent
import com.oblelia.ui.explore.ExploreDiscoverEvent
import com.oblelia.ui.explore.ExploreEvent
import com.oblelia.ui.explore.ExploreInitialState
import com.oblelia.ui.explore.ExploreNavigationEffect
import com.oblelia.ui.explore.ExploreNavigationEvent
import com.oblelia.ui.explore.ExploreSuccessState
import com.oblelia.ui.explore.ExploreUiState
import com.oblelia.ui.explore.OpenSearchEvent
import com.oblelia.ui.explore.SearchClosedEvent
import com.oblelia.ui.explore.SearchEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExploreViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val discoverHelper: ExploreBotsListViewModel,
    private val searchHelper: ExploreSearchViewModel
) : ViewModel() {

    // Shows the search helper's state while search is open, otherwise the discover helper's state
    val uiState: StateFlow<ExploreUiState> =
        savedStateHandle
            .getStateFlow("showSearch", false)
            .flatMapLatest { showing ->
                if (showing) searchHelper.uiState else discoverHelper.uiState
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ExploreInitialState)

    // Events for the parent screen, merged with the helpers' own events
    private val eventChannel = Channel<BotDetailsEvent>()
    /**
     * Each value sent to eventChannel reaches only one collector, because receiveAsFlow hands each
     * element out once.
     */
    val combinedBots: Flow<BotDetailsEvent> = merge(
        discoverHelper.events,
        searchHelper.events,
        eventChannel.receiveAsFlow()
    )

    /**
     * Discover updates start collecting as soon as the view model exists, in viewModelScope, so
     * they stop when it is cleared.
     */
    init {
        discoverHelper.collectUpdates(viewModelScope)
    }

    override fun onCleared() {
        searchHelper.searchBotsRepository.repository.pagingCache.evictAll()
        searchHelper.searchUsersRepository.repository.pagingCache.evictAll()
    }

    /**
     * Be careful when updating this state!
     * Each function should only handle state for its specific screen
     */
    fun onEvent(event: ExploreEvent) {
        when (event) {
            is ExploreDiscoverEvent -> {
                when (event) {
                    is ExploreBotsClickEvent -> discoverHelper.collectUpdates(viewModelScope)

                    is BotEntryClickedEvent -> {
                        // EventSendLambda is the coroutine body, so onEvent returns without
                        // suspending while it runs.
                        viewModelScope.launch(block = EventSendLambda(discoverHelper, event))
                    }

                    is CategorySelectedEvent -> discoverHelper.uiState.update { state ->
                        if (state is ExploreSuccessState) {
                            // Only a loaded discover state switches to the chosen category's bots.
                            // The repository must be an ExploreBotsRepositoryImpl, or the cast
                            // throws ClassCastException.
                            state.copy(
                                bots = (discoverHelper.repository as ExploreBotsRepositoryImpl).getPagerForCategory(event.category).selectedCategoryBotItems().filterNotNull(),
                                currentCategory = event.category
                            )
                        } else {
                            state
                        }
                    }
                }
            }

            is SearchEvent -> searchHelper.handleEvent(event, viewModelScope)

            is ExploreBackEvent -> {
                // get returns null before the flag is ever set, and comparing with true treats
                // that case as search being closed.
                if (savedStateHandle.get<Boolean>("showSearch") == true) {
                    savedStateHandle["showSearch"] = false
                    // Clearing the flag switches uiState back to the discover helper, and the
                    // search helper is then told that search was closed.
                    searchHelper.handleEvent(SearchClosedEvent, viewModelScope)
                } else {
                    // The channel has no buffer, so send suspends until combinedBots is collected.
                    // Launching keeps onEvent from blocking.
                    viewModelScope.launch { eventChannel.send(ExploreBackEffect) }
                }
            }

            // Setting the key makes the saved-state flow emit true, so uiState switches to the
            // search helper's state.
            OpenSearchEvent -> savedStateHandle["showSearch"] = true

            ExploreNavigationEvent -> {
                viewModelScope.launch { eventChannel.send(ExploreNavigationEffect) }
            }
        }
    }

    companion object
}
