/*
 * Collects search PagingData, maps every item through a SearchResultsMapper bound to
 * coroutineScope, and passes the result on to the wrapped upstream collector.
 */
package com.oblelia.explorebots.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BotListContinuation(
    val upstream: FlowCollector<PagingData<Any>>,
    val coroutineScope: CoroutineScope
) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        upstream.emit(value.map(SearchResultsMapper(coroutineScope) as suspend (Any) -> Any))
    }
}
