package com.oblelia.data.repository

import android.net.ConnectivityManager
import android.net.Network

/**
 * Publishes the network status again whenever a network comes or goes.
 */
class NetworkStateCallback(private val stateProvider: NetworkStatusRepository) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        stateProvider.statusFlow.tryEmit(stateProvider.isNetworkAvailable())
    }

    override fun onLost(network: Network) {
        stateProvider.statusFlow.tryEmit(stateProvider.isNetworkAvailable())
    }
}
