/*
 * Watches an Apollo query against the normalized cache and forwards each response to the given
 * collector, logging under "tag-name" any error the watch flow throws.
 */
package com.oblelia.data.network

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.watch
import com.oblelia.data.model.logging.AppLogger as Logger
import logging.logError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class WatchQueryFlow<D : Query.Data>(
    private val apolloCall: ApolloCall<D>,
    private val tag: String,
    private val name: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        apolloCall
            .watch(true, false)
            .catch { e ->
                Logger.logError("$tag-$name", "watchOnly data had errors: $e")
            }
            .collect { collector.emit(it) }
    }
}
