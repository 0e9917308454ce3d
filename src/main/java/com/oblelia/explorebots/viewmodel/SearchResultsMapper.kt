package com.oblelia.explorebots.viewmodel

import ca.l1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.h2

class SearchResultsMapper(
    private val coroutineScope: CoroutineScope
) : suspend (Pair<String, Flow<Any?>>) -> Pair<String, h2<Any?>> {

    // Wraps the pair's flow, binds it to coroutineScope and keeps the key
    override suspend fun invoke(input: Pair<String, Flow<Any?>>): Pair<String, h2<Any?>> {
        val (key, flow) = input
        val stateFlow =
            l1_2.V(
                androidx.datastore.core.b0_2(flow, 14),
                coroutineScope
            )
        // The key is returned unchanged so each wrapped flow can still be matched to the entry it
        // came from.
        return Pair(key, stateFlow)
    }
}
