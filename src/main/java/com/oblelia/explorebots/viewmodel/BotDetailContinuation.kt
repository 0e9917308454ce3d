package com.oblelia.explorebots.viewmodel

import androidx.paging.g4_2
import com.oblelia.data.repository.ExploreBotsData
import extensions.mapItems
import kotlinx.coroutines.flow.FlowCollector

class BotDetailContinuation(val upstream: FlowCollector<g4_2<Any>>) :
    FlowCollector<g4_2<ExploreBotsData>> {
    override suspend fun emit(value: g4_2<ExploreBotsData>) {
        // Every item of each emitted page goes through FilterTransformLambda before it is
        // forwarded.
        upstream.emit(value.mapItems(FilterTransformLambda))
    }
}
