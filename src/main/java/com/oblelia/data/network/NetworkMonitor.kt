/*
 * Turns default-network callbacks into true or false calls to each registered listener; no current
 * state is kept, so a listener added later hears nothing until the next change.
 */
package com.oblelia.data.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tells its listeners when the device gains (true) or loses (false) its default network.
 */
class NetworkMonitor(context: Context) {
    val listeners = CopyOnWriteArraySet<(Boolean) -> Unit>()

    init {
        // If the service is null, no callback is registered and listeners are never called.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        connectivityManager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                listeners.forEach { it(true) }
            }

            override fun onLost(network: Network) {
                listeners.forEach { it(false) }
            }
        })
    }
}
