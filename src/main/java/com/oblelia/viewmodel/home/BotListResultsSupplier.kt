package com.oblelia.viewmodel.home

import kotlinx.coroutines.flow.Flow

/**
 * Each call returns the same flow instance and does not collect it.
 */
internal class BotListResultsSupplier(
    private val botListSearchResults: Flow<MutableList<BotEntry>?>
) : Function0<Flow<MutableList<BotEntry>?>> {
    override fun invoke(): Flow<MutableList<BotEntry>?> {
        return botListSearchResults
    }
}
