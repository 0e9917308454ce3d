/*
 * Collects the source flow and emits response.a() to the collector for each response.
 */
package com.oblelia.data.network

import com.oblelia.data.model.logging.Logger
import errors.ResponseErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchQueryTransform(
    private val source: Flow<com.apollographql.apollo3.api.j_2<*>>,
    private val tag: String,
    private val query: com.apollographql.apollo3.api.v0_2,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.collect { response ->
            try {
                collector.emit(response.a())
            } catch (e: ResponseErrorException) {
                Logger.logError(
                    "$tag-" + query.a(),
                    "watchOnly data had errors: ${response.c}"
                )
            }
        }
    }
}
