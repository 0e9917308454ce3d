package com.oblelia.explorebots.viewmodel

import androidx.paging.PagingData
import androidx.paging.map
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.data.repository.ExploreBotsData
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every upstream value must be a non-null PagingData; anything else makes this cast throw.
        @Suppress("UNCHECKED_CAST")
        val mappedValue = (value as PagingData<ExploreBotsData>).map { f5_2.S(it) }

        // Forward the mapped value to the next collector in the chain
        upstream.emit(mappedValue)
    }
}
