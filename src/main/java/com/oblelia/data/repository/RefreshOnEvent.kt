/*
 * Starts a bot sync on every call and ignores the level it receives.
 */
package com.oblelia.data.repository

class RefreshOnEvent(
    private val repository: AvailableBotsRepository
) : (Long) -> Unit {
    override fun invoke(necessaryLevel: Long) {
        repository.triggerSync()
    }
}
