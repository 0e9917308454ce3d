/*
 * Wraps a SharedPreferences so every read runs inside allowDiskReads, while edit() and listener
 * registration go straight to the wrapped instance.
 */
package com.oblelia

import android.content.SharedPreferences
import com.oblelia.ui.subscription.allowDiskReads

class PreferenceHolder(private val prefs: SharedPreferences) : SharedPreferences {
    /** The wrapped preferences, which the lambdas read. */
    val preferences: SharedPreferences get() = prefs

    override fun contains(key: String?): Boolean {
        return allowDiskReads { prefs.contains(key) }
    }

    /**
     * Not wrapped: the returned editor belongs to the wrapped preferences, so commit and apply
     * bypass this class and allowDiskReads entirely.
     */
    override fun edit(): SharedPreferences.Editor? {
        return prefs.edit()
    }

    /**
     * Returns the wrapped instance's map as it is, with no copy made here.
     */
    override fun getAll(): Map<String?, *> {
        return allowDiskReads { prefs.all }
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return allowDiskReads { prefs.getBoolean(key, defValue) }
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return allowDiskReads { prefs.getFloat(key, defValue) }
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return allowDiskReads { prefs.getInt(key, defValue) }
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return allowDiskReads { prefs.getLong(key, defValue) }
    }

    override fun getString(key: String?, defValue: String?): String? {
        return allowDiskReads { prefs.getString(key, defValue) }
    }

    override fun getStringSet(key: String?, defValues: Set<String?>?): Set<String?>? {
        return allowDiskReads { prefs.getStringSet(key, defValues) }
    }

    /**
     * Listeners are registered on the wrapped instance, so the SharedPreferences passed to their
     * callback is that instance, not this holder.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
