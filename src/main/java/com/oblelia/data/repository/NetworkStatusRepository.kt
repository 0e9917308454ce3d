/*
 * Publishes whether the device counts as online as a shared flow, combining the system's active
 * network with the firstLoad flag of networkSettingsModel. The init block emits the current value
 * once, re-emits it from a firstLoad listener, and registers a NetworkStateCallback given this
 * repository.
 */
package com.oblelia.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.NetworkSettingsModel
import logging.logError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.channels.BufferOverflow

class NetworkStatusRepository(
    context: Context,
    private val networkSettingsModel: NetworkSettingsModel
) : NetworkStatusProvider {
    private val connectivityManager: ConnectivityManager? =
        context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as? ConnectivityManager

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds and a newer status replaces an unread
     * one.
     */
    val statusFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val readOnlyStatus = statusFlow.asSharedFlow()

    init {
        val networkRequest = NetworkRequest.Builder()
            .build()
        // Emitted before any registration, so collectors have a value from construction on.
        statusFlow.tryEmit(isNetworkAvailable())
        // The status follows the updates channel too: it goes down when the socket drops.
        networkSettingsModel.firstLoadListeners.add { statusFlow.tryEmit(isNetworkAvailable()) }
        if (connectivityManager != null) {
            try {
                connectivityManager.registerNetworkCallback(
                    networkRequest,
                    NetworkStateCallback(stateProvider = this)
                )
            } catch (e: Exception) {
                // If registration throws, only the firstLoad listener updates the status.
                AppLogger.logError("NetworkStatusRepository", "Can't register network callback.", e)
            }
        }
    }

    override fun isNetworkAvailable(): Boolean {
        // A null connectivityManager gives false.
        return connectivityManager?.activeNetwork != null && networkSettingsModel.firstLoad
    }

    companion object
}
