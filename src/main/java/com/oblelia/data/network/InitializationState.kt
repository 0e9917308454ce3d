package com.oblelia.data.network

/**
 * Loading state of NetworkSettingsModel.
 */
enum class InitializationState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZED,
}
