/*
 * Delegates to AndroidX ProfileInstallerInitializer using the application context and returns its
 * result, running after DataStoreUtilInitializer.
 */
package com.oblelia.startup

import android.content.Context
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.startup.Initializer

class PoeProfileInstallerInitializer : Initializer<ProfileInstallerInitializer.Result> {
    /**
     * A single delegate is created per initializer instance and reused by create.
     */
    val profileInstaller = ProfileInstallerInitializer()

    override fun create(context: Context): ProfileInstallerInitializer.Result {
        val applicationContext = context.applicationContext
        return profileInstaller.create(applicationContext)
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> = DataStoreUtilInitializer.initializerDependencies
}
