/*
 * Reads the int stored under key from the holder's preferences, returning defaultValue when that
 * key has no entry.
 */
package com.oblelia

class IntPreferenceGetter(private val property: PreferenceHolder, private val key: String, private val defaultValue: Int): Function0<Int> {
    override fun invoke(): Int {
        return property.preferences.getInt(key, defaultValue)
    }
}
