package com.oblelia.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class MessagesFlowSupplier(
    private val repository: ExploreBotsRepositoryImpl
) : () -> Flow<Pair<List<String>, String>> {
    override fun invoke(): Flow<Pair<List<String>, String>> {
        // Each call builds a new flow; each change signal restarts the category watch.
        return repository.changeNotifier.transformLatest(ExploreBotsFlowCoroutine(repository))
    }
}
