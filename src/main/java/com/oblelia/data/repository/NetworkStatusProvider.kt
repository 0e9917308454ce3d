/*
 * A single query: whether a network is available when called.
 */
package com.oblelia.data.repository

interface NetworkStatusProvider {
    fun isNetworkAvailable(): Boolean
}
