/*
 * A suspending action that makes the repository refresh from the network with the tag prefix given
 * at construction.
 */
package com.oblelia.data.repository

import kotlinx.coroutines.CoroutineScope

class PrefixedDeleteSuspend(
    private val repository: AvailableBotsRepository,
    private val tagPrefix: String
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        repository.refreshFromNetwork(tagPrefix)
    }
}
