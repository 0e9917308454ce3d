/*
 * Gets preferences through SharedPreferencesContext.superGetSharedPreferences with the stored name
 * and mode, then wraps them in a new PreferenceHolder on each invoke.
 */
package com.oblelia

import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda

class PreferencesLambda(private val owner: SharedPreferencesContext,
                        private val name: String?,
                        private val mode: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val sharedPreferences: SharedPreferences = SharedPreferencesContext.superGetSharedPreferences(owner, name, mode)
        val holder = PreferenceHolder(sharedPreferences)
        return holder
    }
}
