package com.oblelia.data.repository

class MessagesFlowSupplier(
    private val repository: ExploreBotsRepositoryImpl
) : () -> Any? {
    override fun invoke(): Any {
        // Each call builds a new flow; the coroutine's first argument is null.
        return kotlinx.coroutines.flow.p_2.G(repository.changeNotifier, ExploreBotsFlowCoroutine(null, repository))
    }
}
