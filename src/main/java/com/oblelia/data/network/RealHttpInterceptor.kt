package com.oblelia.data.network

/**
 * The component's binding 10, built from the context ahead of NetworkSettingsModel, which it
 * serves: the network monitor the settings model watches the connection with.
 */
typealias RealHttpInterceptor = NetworkMonitor
