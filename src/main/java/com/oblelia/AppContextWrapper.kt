package com.oblelia

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import com.oblelia.ui.subscription.allowDiskReads
import java.io.File

/**
 * The context BaseApplication attaches in place of the one the system hands it: the preferences
 * it opens are wrapped in PreferenceHolder (PreferencesLambda), so their reads run inside
 * allowDiskReads.
 */
class AppContextWrapper(base: Context) : ContextWrapper(base) {
    override fun getSharedPreferences(name: String?, mode: Int): SharedPreferences =
        allowDiskReads(PreferencesLambda(this, name, mode)) as SharedPreferences

    companion object {
        /** The wrapped context's own getter, which PreferencesLambda calls. */
        fun superGetSharedPreferences(owner: AppContextWrapper, name: String?, mode: Int): SharedPreferences =
            owner.baseContext.getSharedPreferences(name, mode)
    }
}

/** The name PreferencesLambda uses for [AppContextWrapper]. */
typealias SharedPreferencesContext = AppContextWrapper

/** Where camera shots are written before they are attached; the file provider serves it. */
val Context.cameraCacheDir: File
    get() = File(cacheDir, "camera")
