/*
 * Wraps a collector so that each emitted value is cast to PagingData of ChatMessage and filtered
 * through AddIfNewMessageFilter before it is passed on.
 */
package com.oblelia.data.repository

import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.FlowCollector

class PagingDataCollector(private val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val rawPagingData = value as PagingData<ChatMessage>
        // A new LinkedHashSet is created for each emission, so no set is shared between PagingData
        // generations.
        val processedData = rawPagingData.filter(AddIfNewMessageFilter(LinkedHashSet()))
        delegate.emit(processedData)
    }
}
