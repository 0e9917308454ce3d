/*
 * Registers a callback for default-network changes through a ConnectivityManager extension.
 */
package app.net

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultCallback(callback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(callback)
}
