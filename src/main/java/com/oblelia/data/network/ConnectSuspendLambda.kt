/*
 * Turns the model's connect call into a suspend function that takes a coroutine scope and ignores
 * it.
 */
package com.oblelia.data.network

import kotlinx.coroutines.CoroutineScope

class ConnectSuspendLambda(
    val networkSettingsModel: NetworkSettingsModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        networkSettingsModel.connect()
    }
}
