/*
 * Thin ConnectivityManager and NetworkCapabilities extensions that look up a network's
 * capabilities, test one capability, and unregister a network callback.
 */
package app.net

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.capabilitiesOf(network: Network?): NetworkCapabilities? = getNetworkCapabilities(network)

fun NetworkCapabilities.hasCapabilityCompat(capability: Int): Boolean = hasCapability(capability)

fun ConnectivityManager.unregisterCallback(callback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(callback)
}
