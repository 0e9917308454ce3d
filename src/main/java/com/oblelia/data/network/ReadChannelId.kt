/*
 * Returns the model's channel after at most one wait on stateChanged under stateLock. A null
 * settingsData or channel gives an empty string, and a model still uninitialized after the wait
 * throws IOException.
 */
package com.oblelia.data.network

import java.io.IOException
import kotlin.concurrent.withLock

class ReadChannelId(private val model: NetworkSettingsModel) {
    suspend operator fun invoke(): String {
        model.stateLock.withLock {
            if (!model.isInitialized()) {
                model.stateChanged.await()
            }
            if (model.isInitialized()) {
                return model.settingsData?.channel ?: ""
            } else {
                throw IOException("NetworkSettingsModel not initialized")
            }
        }
    }
}
