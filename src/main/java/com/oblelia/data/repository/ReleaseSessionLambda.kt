/*
 * Ignores its Unit argument and calls invalidate on the repository's pager.
 */
package com.oblelia.data.repository

class ReleaseSessionLambda(private val repository: AvailableBotsRepository2) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        repository.pager.invalidate()
    }
}
