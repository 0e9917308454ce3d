/*
 * Holds the list of mentioned bots as a state flow for the UI. fetchBot starts a GraphQL lookup
 * for one handle in viewModelScope and hands each emitted result to a FetchedBotCollector.
 * publishBots rebuilds the published list from botCache in the order kept by botNameOrder. Those
 * two collections are shared mutable state, and publishBots is synchronized on the view model.
 */
package com.oblelia.ui.message

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.network.GraphQLClient
import com.oblelia.data.network.fetch
import com.oblelia.data.repository.FlowTransformLambda as FetchBotFlowBlock
import com.oblelia.data.repository.MentionedBotRepository
import com.oblelia.data.repository.MentionedBotImpl as MentionedBotRepositoryImpl
import com.oblelia.util.MappedStateFlow
import com.oblelia.viewmodel.BaseViewModel
import poe.graphql.SearchMentionedPaginationQuery as BotByHandleQuery
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import strings.encoded.StringTable

class MentionedBotViewModel(val mentionedBotRepository: MentionedBotRepository) : BaseViewModel() {
    val mutableBotList = MutableStateFlow<List<MentionedBotModel>>(emptyList())
    /**
     * Exposed through defaultState; it is derived from mutableBotList by MappedStateFlow with
     * MessageListFactory.FACTORY.
     */
    val botListState = MappedStateFlow(mutableBotList, MessageListFactory.FACTORY)

    val botCache = LinkedHashMap<String, MentionedBotModel>()
    val botNameOrder = ArrayList<String>()

    override fun defaultState(): StateFlow<*> = botListState

    fun fetchBot(handle: String) {
        // Requires the repository to be a MentionedBotRepositoryImpl, because any other
        // implementation fails this cast.
        val repository = mentionedBotRepository as MentionedBotRepositoryImpl
        // An empty handle yields an empty flow, so the launched collection ends at once and no
        // query is sent.
        val botFlow: Flow<Any?> = if (handle.length == 0) {
            emptyFlow()
        } else {
            val query = BotByHandleQuery(1, handle)
            // CacheAndNetwork can deliver a cached result before the network one, so the collector
            // may run more than once for a single handle.
            val fetchPolicy = FetchPolicy.CacheAndNetwork
            val results = (repository.networkClient as GraphQLClient).fetch(
                query,
                fetchPolicy,
                StringTable.fetchBotArgument,
            )
            val collectBlock = FetchBotFlowBlock(results, repository)
            flow { collectBlock(this) }
        }
        botFlow.onEach(FetchedBotCollector(this, handle))
            .launchIn(viewModelScope)
    }

    @Synchronized
    fun publishBots() {
        val list = ArrayList<MentionedBotModel>()
        // Keeps mention order and stops at the first handle not fetched yet.
        for (handle in botNameOrder) {
            val bot = botCache[handle] ?: break
            list.add(bot)
        }
        // Example: order [a, b, c] with only a and c cached publishes [a]. Assigning a list equal
        // to the current value does not notify StateFlow collectors.
        mutableBotList.value = list
    }
}
