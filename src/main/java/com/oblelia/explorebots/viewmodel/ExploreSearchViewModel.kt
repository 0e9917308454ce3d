/*
 * Turns search input into UI state by combining three state flows: the query text, the selected
 * type and a per-typing-session id. Any change to one of them recomputes the state, and a
 * non-blank query runs a user or bot search. handleEvent is the single entry point that writes
 * those flows. It also sends handle and clear events through a channel exposed as events,
 * launching each send in the caller's scope.
 */
package com.oblelia.explorebots.viewmodel

import app.graphql.schema.ExploreSearchType
import java.util.UUID
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.explorebots.repository.BotSearchRepository
import com.oblelia.explorebots.repository.UserSearchRepository
import com.oblelia.ui.explore.BotsSearchUiState
import com.oblelia.ui.explore.ClearSearchEvent
import com.oblelia.ui.explore.ExploreBotHandle
import com.oblelia.ui.explore.OnInputChangedEvent
import com.oblelia.ui.explore.QuerySearchUiState
import com.oblelia.ui.explore.ResetSearchEvent
import com.oblelia.ui.explore.SearchEvent
import com.oblelia.ui.explore.SearchTypeClickedEvent
import com.oblelia.ui.explore.UserEntryClickedEvent
import com.oblelia.ui.explore.UsersSearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import com.oblelia.ui.explore.BotDetailsEvent
import kotlinx.coroutines.launch
import logging.logError

class ExploreSearchViewModel(
    val searchBotsRepository: BotSearchRepository,
    val searchUsersRepository: UserSearchRepository
) {


    private val typeState = MutableStateFlow(ExploreSearchType.bot)
    private val queryText = MutableStateFlow("")
    /**
     * Holds a random UUID while the query is non-empty and is cleared when input empties, so one
     * id spans one stretch of typing; the search states receive it as searchExperienceId.
     */
    private val defaultQuery = MutableStateFlow("")

    /**
     * A rendezvous channel by default, so each send suspends until a collector of events takes the
     * value; this is why sends are launched rather than called directly.
     */
    private val eventChannel = Channel<BotDetailsEvent>()
    val events = eventChannel.receiveAsFlow()

    /**
     * combine returns a cold flow, so no search runs until uiState is collected, and each emission
     * from any of the three sources runs the transform again.
     */
    val uiState = combine(
        queryText,
        typeState,
        defaultQuery
    ) { query, type, searchExperienceId ->
        if (query.isBlank()) {
            QuerySearchUiState(query, type)
        } else when (type) {
            ExploreSearchType.user -> UsersSearchState(
                query,
                searchUsersRepository.repository.search(query),
                searchExperienceId
            )

            ExploreSearchType.bot -> BotsSearchUiState(
                query,
                searchBotsRepository.repository.search(query).searchBotItems(),
                searchExperienceId
            )

            else -> {
                // Any type other than user or bot is logged and falls back to the no-search state.
                AppLogger.logError("ExploreViewModelSearchHelper", "Unsupported type: $type")
                QuerySearchUiState(query, type)
            }
        }
    }


    fun handleEvent(event: SearchEvent, coroutineScope: CoroutineScope) {
        when (event) {
            is SearchTypeClickedEvent -> { // User clicked a type chip
                typeState.value = event.type
            }
            is OnInputChangedEvent -> {
                queryText.value = event.input
                // Example: typing "a" with an empty id creates id X, typing "ab" keeps X, and
                // clearing to "" resets it, so the next typing gets a new id.
                if (event.input == "") {
                    defaultQuery.value = ""
                } else if (defaultQuery.value.isEmpty()){
                    defaultQuery.value = UUID.randomUUID().toString()
                }
            }
            is UserEntryClickedEvent -> {
                // A null handle sends nothing.
                event.handle?.let{
                    coroutineScope.launch {
                        eventChannel.send(ExploreBotHandle(it))
                    }
                }
            }
            ResetSearchEvent -> {
                // Going through the input branch clears both the query and the session id before
                // the type is reset to bot and the clear event is sent.
                handleEvent(OnInputChangedEvent(""), coroutineScope)
                handleEvent(SearchTypeClickedEvent(ExploreSearchType.bot), coroutineScope)
                coroutineScope.launch {
                    eventChannel.send(ClearSearchEvent)
                }
            }
        }
    }

    companion object
}
