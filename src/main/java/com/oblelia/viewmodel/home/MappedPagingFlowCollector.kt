/*
 * Adapts a downstream collector to a paging flow of BotRecyclerView. Each PagingData it receives
 * has every item wrapped in a BotIndicator and is forwarded in order.
 */
package com.oblelia.viewmodel.home

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

internal class MappedPagingFlowCollector(private val downstream: FlowCollector<PagingData<BotIndicator>>) : FlowCollector<PagingData<BotRecyclerView>> {
    override suspend fun emit(value: PagingData<BotRecyclerView>) {
        downstream.emit(value.map { bot -> BotIndicator(bot) })
    }
}
