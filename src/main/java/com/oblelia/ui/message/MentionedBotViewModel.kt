package com.oblelia.ui.message

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.network.GraphQLClient
import com.oblelia.data.repository.FetchBotFlowBlock
import com.oblelia.data.repository.MentionedBotRepository
import com.oblelia.data.repository.MentionedBotRepositoryImpl
import com.oblelia.util.MappedStateFlow
import com.oblelia.viewmodel.BaseViewModel
import graphql.BotByHandleQuery
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import strings.encoded.StringTable

/**
 * Holds fetched mentioned bots and publishes them in mention order through botListState.
 */
class MentionedBotViewModel(val mentionedBotRepository: MentionedBotRepository) : BaseViewModel() {
    val mutableBotList = MutableStateFlow<List<MentionedBotModel>>(emptyList())
    val botListState = MappedStateFlow(mutableBotList, MentionedBotStateMapper)

    val botCache = LinkedHashMap<String, MentionedBotModel>()
    val botNameOrder = ArrayList<String>()

    override fun defaultState(): StateFlow<*> = botListState

    /**
     * An empty handle yields an empty flow, so nothing is fetched or collected for it.
     */
    fun fetchBot(handle: String) {
        // Throws ClassCastException if the repository is any other MentionedBotRepository
        // implementation.
        val repository = mentionedBotRepository as MentionedBotRepositoryImpl
        val botFlow: Flow<Any?> = if (handle.length == 0) {
            emptyFlow()
        } else {
            val query = BotByHandleQuery(1, handle)
            val fetchPolicy = FetchPolicy.CacheAndNetwork
            val results = (repository.networkClient as GraphQLClient).fetch(
                query,
                fetchPolicy,
                StringTable.fetchBotArgument,
            )
            val collectBlock = FetchBotFlowBlock(results, null, repository)
            flow(collectBlock)
        }
        // Each call starts its own collection in viewModelScope, cancelled when the ViewModel is
        // cleared. Repeated calls for one handle run side by side.
        kotlinx.coroutines.flow.p_2.A(FetchedBotCollector(this, handle, null), botFlow)
            .launchIn(viewModelScope)
    }

    /**
     * Synchronized so reading botNameOrder and botCache does not interleave with another publish.
     */
    @Synchronized
    fun publishBots() {
        val list = ArrayList<MentionedBotModel>()
        // Keeps mention order and stops at the first handle not fetched yet.
        for (handle in botNameOrder) {
            val bot = botCache[handle] ?: break
            list.add(bot)
        }
        // Always publishes a new list, possibly empty when the first handle is not cached yet.
        mutableBotList.value = list
    }
}
