package com.oblelia.data.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the ids of the messages deleted from the holder.
 */
class ReadStateSuspendLambda(private val holder: ChatFlowHolder) : suspend (CoroutineScope) -> List<Long> {
    override suspend fun invoke(scope: CoroutineScope): List<Long> = holder.readState()
}
