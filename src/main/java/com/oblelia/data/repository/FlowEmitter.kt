/*
 * Emits one Unit on the owner's stateUpdates flow each time it runs; the scope is unused.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.CoroutineScope

class FlowEmitter(
    private val owner: ViewerStateRepositoryImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.stateUpdates.emit(Unit)
    }
}
