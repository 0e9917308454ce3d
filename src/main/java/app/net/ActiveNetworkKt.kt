/*
 * Returns the manager's active network, or null, via an extension.
 */
package app.net

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.activeNetworkCompat(): Network? = activeNetwork
