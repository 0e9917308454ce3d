package com.oblelia.viewmodel.home

import androidx.paging.PagingData
import androidx.paging.map
import com.oblelia.data.repository.ExploreBotsData
import kotlinx.coroutines.flow.FlowCollector

// The bot picker's search results: each page's found bots forwarded as their display names.
class FoundBotNamesCollector(
    private val upstream: FlowCollector<PagingData<String>>,
) : FlowCollector<PagingData<ExploreBotsData>> {
    override suspend fun emit(value: PagingData<ExploreBotsData>) {
        upstream.emit(value.map { it.displayName })
    }
}
