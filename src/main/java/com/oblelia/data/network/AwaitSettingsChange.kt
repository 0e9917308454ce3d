/*
 * Blocks until the model's stateChanged signal, holding stateLock for the whole wait.
 */
package com.oblelia.data.network

import kotlin.concurrent.withLock

class AwaitSettingsChange(private val model: NetworkSettingsModel) {
    suspend operator fun invoke() {
        model.stateLock.withLock {
            model.stateChanged.await()
        }
    }
}
