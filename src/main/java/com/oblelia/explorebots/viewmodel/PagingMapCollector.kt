package com.oblelia.explorebots.viewmodel

import androidx.paging.g4_2
import com.oblelia.data.repository.ExploreBotsData
import extensions.mapItems
import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector(val upstream: FlowCollector<g4_2<Any>>) :
    FlowCollector<g4_2<ExploreBotsData>> {
    /**
     * Every item of each emitted page goes through CategoryTransformLambda before it is forwarded.
     */
    override suspend fun emit(value: g4_2<ExploreBotsData>) {
        upstream.emit(value.mapItems(CategoryTransformLambda))
    }
}
