package com.oblelia.explorebots.viewmodel

import androidx.paging.g4_2
import ca.l1_2
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.data.repository.ExploreBotItem
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every upstream value must be a non-null g4_2; anything else makes this cast throw.
        @Suppress("UNCHECKED_CAST")
        val mappedValue = l1_2.Z0(value as g4_2<ExploreBotItem>) { f5_2.S(it) }

        // Forward the mapped value to the next collector in the chain
        upstream.emit(mappedValue)
    }
}
