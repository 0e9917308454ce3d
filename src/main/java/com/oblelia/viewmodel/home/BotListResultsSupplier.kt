/*
 * Wraps a flow as a no-argument function that returns that same flow on every call.
 */
package com.oblelia.viewmodel.home

import kotlinx.coroutines.flow.Flow

internal class BotListResultsSupplier(
    private val botListSearchResults: Flow<Any?>
) : Function0<Flow<Any?>> {
    override fun invoke(): Flow<Any?> {
        return botListSearchResults
    }
}
