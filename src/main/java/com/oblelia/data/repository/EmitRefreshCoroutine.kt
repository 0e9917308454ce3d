package com.oblelia.data.repository

// Coroutine that resets the flow to an empty list
internal class EmitRefreshCoroutine(
    private val availableBotsRepository: AvailableBotsRepository
) {
    /**
     * May suspend until collectors take the value. The empty list signals the reset.
     */
    suspend fun invoke() {
        // Emit an empty list
        availableBotsRepository.eventFlow.emit(emptyList())
    }
}
