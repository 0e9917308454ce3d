/*
 * Returns settingsVersion under the same rule as ReadChannelId: one wait on stateChanged under
 * stateLock, then IOException if the model is still not initialized.
 */
package com.oblelia.data.network

import java.io.IOException
import kotlin.concurrent.withLock

class WaitForInitialization(private val model: NetworkSettingsModel) {
    suspend operator fun invoke(): String {
        model.stateLock.withLock {
            if (!model.isInitialized()) {
                model.stateChanged.await()
            }
            if (model.isInitialized()) {
                return model.settingsVersion
            } else {
                throw IOException("NetworkSettingsModel not initialized")
            }
        }
    }
}
