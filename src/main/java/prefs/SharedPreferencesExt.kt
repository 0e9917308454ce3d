package prefs

import android.content.SharedPreferences

/**
 * Stores [value] under [key], written in the background.
 */
fun SharedPreferences.saveString(key: String, value: String) {
    edit().putString(key, value).apply()
}
