/*
 * Fetches a settings JSON over HTTP, parses it into a version string and channel data, and saves
 * the raw JSON in shared preferences. State moves UNINITIALIZED → INITIALIZING → INITIALIZED under
 * stateLock. setState signals stateChanged whenever the state leaves INITIALIZING, which lets
 * concurrent initialize() callers wait for the one caller doing the load. getSettings and
 * getChannel answer at once when initialized and otherwise run initialize first.
 * reloadSettingsFromNetwork closes the channel socket, refetches, and marks the model initialized
 * even when the fetch fails.
 */
package com.oblelia.data.network

import android.content.SharedPreferences
import androidx.coordinatorlayout.widget.iIfK.AwhcaQTm
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.HttpClientBuilderFactory
import com.oblelia.data.model.logging.AppLogger
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import logging.logInfo
import logging.logWarning
import logging.logError
import okhttp3.Request
import prefs.saveString
import util.JsonUtils

/**
 * Fetches, stores and provides the network settings.
 */
class NetworkSettingsModel(
    val sharedPreferencesLazy: dagger.Lazy<SharedPreferences>,
    val apolloClientLazy: dagger.Lazy<ApolloClient>,
    val autoSubscriptionsModelLazy: dagger.Lazy<AutoSubscriptionsModel>,
    val httpClientBuilderFactory: HttpClientBuilderFactory,
    val networkMonitorLazy: dagger.Lazy<NetworkMonitor>
) {
    val sharedPreferences = JsonUtils.toKotlinLazy(sharedPreferencesLazy)
    /**
     * Stays empty until a response is parsed, so getSettings can return an empty string after a
     * failed load.
     */
    var settingsVersion: String = ""
    var settingsData: TChannelData? = null
    /**
     * On reload, its web socket is closed and its listener cleared.
     */
    var socket: TChannelDelegate? = null
    /** Told each new value of [firstLoad] (the updates channel's socket up or down). */
    val firstLoadListeners = java.util.concurrent.CopyOnWriteArraySet<(Boolean) -> Unit>()
    /**
     * The setter notifies listeners on every assignment, even when the value is unchanged.
     */
    var firstLoad = true
        set(value) { field = value; firstLoadListeners.forEach { it(value) } }

    val stateLock = ReentrantLock()
    /**
     * Awaited in initialize() while another caller is loading; signalled by setState.
     */
    val stateChanged = stateLock.newCondition()

    /**
     * Volatile so that isInitialized can read it without taking stateLock.
     */
    @Volatile
    var state: InitializationState = InitializationState.UNINITIALIZED

    init {
        // Loading starts at construction on a background dispatcher: the settings are applied and
        // the updates channel opened (connect); callers needing settings sooner wait in initialize().
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        scope.launch(block = ConnectSuspendLambda(this@NetworkSettingsModel))
    }

    fun onRequestFailure(e: IOException) {
        AppLogger.logWarning("NetworkSettingsModel", "request failed", e)
    }

    suspend fun reloadSettingsFromNetwork(forceRefetchChannelSettings: Boolean) {
        // Before the first successful initialization, this returns with no effect.
        if (!isInitialized()) {
            return
        }

        AppLogger.logInfo("NetworkSettingsModel", "reloadSettingsFromNetwork")

        socket?.let { channelSocket ->
            channelSocket.webSocket?.close(SocketCloseReason.NORMAL_CLOSE.code, null)
            channelSocket.webSocketListener = null
        }

        // Callers entering initialize() meanwhile block on stateChanged until the finally block
        // below marks the model INITIALIZED.
        setState(InitializationState.INITIALIZING)

        try {
            // When forceRefetchChannelSettings is true and settingsData exists, the current
            // channel is passed; otherwise null is passed and no channel parameter is sent.
            fetchSettings(
                settingsData.takeIf { forceRefetchChannelSettings }?.channel
            )
        } finally {
            // Set even when fetchSettings returned false or threw, so the previously parsed values
            // stay in use.
            setState(InitializationState.INITIALIZED)
        }

        withContext(Dispatchers.IO) {
            // Listeners therefore run on an IO thread.
            firstLoad = false
        }

        AppLogger.logInfo("NetworkSettingsModel", "reloadSettingsFromNetwork done")
    }

    fun logMessage(msg: String) {
        AppLogger.logWarning("NetworkSettingsModel", msg, null)
    }

    suspend fun fetchSettings(forceChannel: String?): Boolean {
        // A fresh client is built for each fetch.
        val client = httpClientBuilderFactory.get().build()
        val params = if (forceChannel != null) mapOf("channel" to forceChannel) else emptyMap()

        val fetchSettingsRequest = Request.Builder()
            .url(f5_2.A("poe_api/settings", params))
            .build()

        return withContext(Dispatchers.IO) {
            try {
                // use closes the response. The result is true only for a successful status, a
                // non-null body and a parse that succeeds.
                client.newCall(fetchSettingsRequest).execute().use { response ->
                    val body = response.body?.string()
                    if (response.isSuccessful && body != null) {
                        parseAndStoreSettings(body)
                    } else {
                        logMessage("Settings request failed with code ${response.code}")
                        false
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught; other exceptions reach the caller.
                onRequestFailure(e)
                false
            }
        }
    }

    suspend fun getSettings(): String {
        stateLock.withLock {
            if (isInitialized()) {
                // Fast path under the lock. On the slow path, settingsVersion is returned even if
                // initialize() failed.
                return settingsVersion
            }
        }
        return withContext(Dispatchers.IO) {
            initialize()
            settingsVersion
        }
    }

    /**
     * Applies the stored (or else fetched) settings and opens the updates channel.
     */
    suspend fun connect() {
        InitializeNetworkFlow(this)()
    }

    fun isInitialized(): Boolean {
        return state == InitializationState.INITIALIZED
    }

    /**
     * Gets the current channel.
     */
    suspend fun getChannel(): String {
        stateLock.withLock {
            if (isInitialized()) {
                // Fallback used when there is no settingsData or no channel.
                return settingsData?.channel ?: AwhcaQTm.cFIu
            }
        }
        return withContext(Dispatchers.IO) {
            initialize()
            settingsData?.channel ?: AwhcaQTm.cFIu
        }
    }

    suspend fun initialize(): Boolean {
        // Lock-free check first. Under the lock, the state then decides whether this caller waits
        // for another loader or becomes the loader itself.
        if (isInitialized()) {
            return true
        }

        stateLock.lock()
        try {
            when (state) {
                InitializationState.INITIALIZED -> return true
                InitializationState.INITIALIZING -> {
                    // Another caller is loading the settings; wait for it without holding the lock.
                    stateLock.unlock()
                    withContext(Dispatchers.IO) {
                        stateLock.withLock {
                            while (state == InitializationState.INITIALIZING) {
                                stateChanged.await()
                            }
                        }
                    }
                    // False if the other loader failed and reset the state to UNINITIALIZED.
                    return isInitialized()
                }

                // This caller becomes the loader. setState can take the lock again because it is
                // reentrant, and it sends no signal for INITIALIZING.
                InitializationState.UNINITIALIZED -> setState(InitializationState.INITIALIZING)
            }
        } finally {
            // The INITIALIZING branch has already unlocked; unlocking a lock that is not held
            // would throw IllegalMonitorStateException.
            if (stateLock.isHeldByCurrentThread) {
                stateLock.unlock()
            }
        }

        val currentState = state
        AppLogger.requireCondition(
            "NetworkSettingsModel",
            "Got unexpected state: $currentState",
            currentState == InitializationState.INITIALIZING)

        try {
            AppLogger.logInfo("NetworkSettingsModel", "Initializing NetworkSettingsModel")

            withContext(Dispatchers.IO) {
                // True only when a response was fetched and parsed.
                if (fetchSettings(null)) {
                    setState(InitializationState.INITIALIZED)
                }
            }

            AppLogger.logInfo("NetworkSettingsModel", "Initialized NetworkSettingsModel ${isInitialized()}")

            return isInitialized()
        } finally {
            // If the fetch failed, threw or was cancelled, the state goes back to UNINITIALIZED.
            // That wakes waiters, which return false, and a later initialize() tries again.
            stateLock.withLock {
                if (state == InitializationState.INITIALIZING) {
                    setState(InitializationState.UNINITIALIZED)
                }
            }
        }
    }

    fun parseAndStoreSettings(settingsResponse: String): Boolean {
        try {
            // The default Json configuration rejects unknown keys and malformed input. Either case
            // is caught below, and the fields are left unchanged.
            Json.Default.decodeFromString(
                NetworkSettingsData.serializer(),
                settingsResponse
            ).run {
                settingsVersion = this.formkey
                settingsData = this.tchannelData
                // The raw response, not the parsed object, is saved under SETTINGS_KEY.
                sharedPreferences.value.saveString(
                    SETTINGS_KEY,
                    settingsResponse
                )
                return true
            }
        } catch (e: Exception) {
            AppLogger.logError("NetworkSettingsModel", "Error parsing JSON", e)
            return false
        }
    }

    // Named apart from the state property's own setter, which has the same JVM signature.
    @JvmName("changeState")
    fun setState(newState: InitializationState) {
        stateLock.withLock {
            // Setting the same state again changes nothing and signals no one. Waiters loop only
            // while the state is INITIALIZING, so only moves out of it need a signal. For example,
            // INITIALIZING → UNINITIALIZED wakes them, and they return false.
            if (state != newState) {
                state = newState
                if (newState != InitializationState.INITIALIZING) {
                    stateChanged.signalAll()
                }
            }
        }
    }

    companion object {
        /**
         * Shared-preferences key under which parseAndStoreSettings writes the raw settings JSON.
         */
        private const val SETTINGS_KEY = "settings_key"
    }
}
