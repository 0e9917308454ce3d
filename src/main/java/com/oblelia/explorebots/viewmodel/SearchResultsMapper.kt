/*
 * Maps a key-and-flow pair to the same key with a paging flow: the flow goes through
 * categoryRowItems and is cached in the given scope, so collectors share one paging stream for as
 * long as that scope lives.
 */
package com.oblelia.explorebots.viewmodel

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SearchResultsMapper(
    private val coroutineScope: CoroutineScope
) : suspend (Pair<String, Flow<Any?>>) -> Pair<String, Flow<PagingData<Any>>> {

    // Wraps the pair's flow, binds it to coroutineScope and keeps the key
    override suspend fun invoke(input: Pair<String, Flow<Any?>>): Pair<String, Flow<PagingData<Any>>> {
        val (key, flow) = input
        val stateFlow =
            flow.categoryRowItems().cachedIn(
                coroutineScope
            )
        return Pair(key, stateFlow)
    }
}
