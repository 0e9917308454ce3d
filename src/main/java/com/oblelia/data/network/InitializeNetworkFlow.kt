/*
 * Loads network settings, preferring the copy stored under "settings_key" and falling back to
 * settingsModel.initialize(). It then marks the model INITIALIZED and, on the IO dispatcher,
 * replaces any existing socket with a new TChannelDelegate and opens its web socket.
 */
package com.oblelia.data.network

import extensions.getStringOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import providers.asLazy

class InitializeNetworkFlow(
    private val settingsModel: NetworkSettingsModel,
) {
    suspend operator fun invoke() {
        val settings = settingsModel.sharedPreferences.value.getStringOrNull("settings_key")
        // Falls back to the network only when no stored settings could be applied.
        if (settings == null || !settingsModel.parseAndStoreSettings(settings)) {
            // If the network fallback also fails, the method returns before the state changes and
            // no socket is built.
            if (!settingsModel.initialize()) {
                return
            }
        }
        settingsModel.setState(InitializationState.INITIALIZED)
        withContext(Dispatchers.IO) {
            val settings = settingsModel.settingsData ?: return@withContext
            // Unregistering the old socket's listener first keeps a repeated call from leaving it
            // registered.
            settingsModel.socket?.unregisterListener()
            settingsModel.socket = TChannelDelegate(
                settingsModel.sharedPreferencesLazy.asLazy(),
                settingsModel.apolloClientLazy.asLazy(),
                settingsModel.autoSubscriptionsModelLazy.asLazy(),
                settings,
                { settingsModel.firstLoad = it },
                settingsModel::reloadSettingsFromNetwork,
                { settingsModel.httpClientBuilderFactory.get() },
                settingsModel.networkMonitorLazy.get()
            )
            settingsModel.socket?.openWebSocket()
        }
    }
}
