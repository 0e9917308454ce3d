/*
 * Collects bot PagingData, maps every bot through SearchTransformLambda, and passes the mapped
 * PagingData on to the wrapped upstream collector.
 */
package com.oblelia.explorebots.viewmodel

import androidx.paging.PagingData
import com.oblelia.data.repository.ExploreBotsData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class ExploreBotsViewModelContinuation(val upstream: FlowCollector<PagingData<Any>>) :
    FlowCollector<PagingData<ExploreBotsData>> {
    override suspend fun emit(value: PagingData<ExploreBotsData>) {
        upstream.emit(value.map(SearchTransformLambda))
    }
}
