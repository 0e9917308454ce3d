/*
 * Reads and writes app settings in a preferences DataStore named settings: the theme, gating, a
 * subscription logging timestamp and a cached login state. Each setting has its own flow over the
 * same store data, and read errors are logged instead of thrown. init() copies the first value of
 * each flow into plain fields, then releases initLatch. combinedState() blocks on that latch
 * before turning the theme flow into a StateFlow seeded from the loaded theme. The save methods
 * each write one key through edit.
 */
package com.oblelia.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.perf.metrics.Trace
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.login.CachedLoginState
import com.oblelia.data.model.performance.PerformanceTracing
import com.oblelia.gating.PoeGating
import com.oblelia.ui.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json
import logging.logError
import java.util.concurrent.CountDownLatch

class DataStoreUtil(val context: Context) {

    companion object {
        /**
         * Declared once in the companion, so every instance goes through the same delegate for the
         * settings file.
         */
        val Context.dataStore: DataStore<Preferences> by
        preferencesDataStore(name = "settings")
        val themeKey =
            stringPreferencesKey("theme")
        private val gatingKey =
            stringPreferencesKey("gating")
        val subscriptionTimestampKey = longPreferencesKey("subscription_consistency_last_logged_timestamp_ms")
        internal val cachedLoginStateKey =
            stringPreferencesKey("cached_login_state")
    }

    /**
     * Runs the eager collection started by each combinedState() call.
     */
    val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Set by init(). Reading it earlier throws, which is why combinedState() checks isInitialized
     * before waiting.
     */
    lateinit var initialUserThemeSelection: AppTheme

    var poeGating: PoeGating? = null

    var lastTimestamp: Long? = null

    var initialCachedLoginState: CachedLoginState? = null

    /**
     * Counted down once by init(), after all four fields are assigned.
     */
    val initLatch = CountDownLatch(1)

    val themeFlow: Flow<AppTheme> = context.dataStore.data
        .catch { logReadError(it) }
        .map { preferences ->
            when (preferences[themeKey]) {
                // A missing or unrecognised stored theme falls through to SYSTEM, so an absent key
                // and SYSTEM behave the same.
                AppTheme.LIGHT.name -> AppTheme.LIGHT
                AppTheme.DARK.name -> AppTheme.DARK
                else -> AppTheme.SYSTEM
            }
        }

    /**
     * Null when no gating has been persisted. Otherwise the stored JSON is decoded by
     * PoeGating.fromJson.
     */
    val gatingFlow: Flow<PoeGating?> = context.dataStore.data
        .catch { logReadError(it) }
        .map { prefs -> prefs[gatingKey]?.let { PoeGating.fromJson(it) } }

    val subscriptionFlow: Flow<Long?> = context.dataStore.data
        .catch { logReadError(it) }
        .map { it[subscriptionTimestampKey] }

    /**
     * A missing key yields UNKNOWN. A stored value must be a CachedLoginState constant name, as
     * written by saveCachedLoginState.
     */
    val cachedLoginFlow: Flow<CachedLoginState> = context.dataStore.data
        .catch { logReadError(it) }
        .map { prefs -> prefs[cachedLoginStateKey]?.let { CachedLoginState.valueOf(it) } ?: CachedLoginState.UNKNOWN }

    suspend fun init() {
        coroutineScope {
            // firstOrNull gives null only if the flow completes empty, as when a read error is
            // caught and logged. In that case the theme falls back to SYSTEM and the other fields
            // stay null.
            initialUserThemeSelection = themeFlow.firstOrNull() ?: AppTheme.SYSTEM
            poeGating = gatingFlow.firstOrNull()
            lastTimestamp = subscriptionFlow.firstOrNull()
            initialCachedLoginState = cachedLoginFlow.firstOrNull()
        }
        // Released only after the fields are set, so a thread waking in combinedState() sees the
        // loaded values.
        initLatch.countDown()
    }

    fun combinedState(): StateFlow<AppTheme> {
        // Blocks until init() has loaded the stored settings
        val awaitInit = {
            if (!::initialUserThemeSelection.isInitialized) {
                // This blocks the calling thread, not just a coroutine. It is skipped once the
                // theme is already set.
                initLatch.await()
            }
        }
        // With tracing on, the time spent waiting is recorded as a Firebase Performance trace.
        if (PerformanceTracing.isEnabled) {
            val trace = Trace.create("DataStoreUtil.initLatch")
            trace.start()
            awaitInit()
            trace.stop()
        } else {
            awaitInit()
        }
        // Eagerly starts collecting in scope at once. The loaded theme is the value until
        // DataStore emits, and each call creates a new StateFlow.
        return themeFlow
            .stateIn(
                scope = scope,
                started = SharingStarted.Companion.Eagerly,
                initialValue = initialUserThemeSelection
            )
    }

    /**
     * Logs errors that occur when reading from DataStore but doesn't interrupt the app flow.
     * This prevents crashes while still providing visibility into potential issues.
     */
    internal fun logReadError(throwable: Throwable) {
        AppLogger.logError("DataStoreUtil", "Error reading preferences DataStore", throwable)
    }

    /**
     * Stores when the subscription consistency was last logged, and keeps lastTimestamp in step.
     */
    suspend fun saveTimestamp(timestamp: Long) {
        context.dataStore.edit { it[subscriptionTimestampKey] = timestamp }
        // Updated only after the edit completes, so the field does not run ahead of what was
        // stored.
        lastTimestamp = timestamp
    }

    suspend fun saveCachedLoginState(state: CachedLoginState) {
        // Stored by enum name so cachedLoginFlow can map it back. initialCachedLoginState is not
        // refreshed here.
        context.dataStore.edit { it[cachedLoginStateKey] = state.name }
    }

    /**
     * Keeps [gating] for the next start, read back through gatingFlow.
     */
    suspend fun persist(gating: PoeGating) {
        // Written with PoeGating's serializer and decoded by PoeGating.fromJson in gatingFlow.
        context.dataStore.edit { it[gatingKey] = Json.encodeToString(PoeGating.serializer(), gating) }
    }
}
