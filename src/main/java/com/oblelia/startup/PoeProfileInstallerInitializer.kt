package com.oblelia.startup

import android.content.Context
import androidx.navigation.q
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.startup.Initializer
import profileinstall.ProfileInstallScheduler
import profileinstall.ProfileInstallTask

class PoeProfileInstallerInitializer : Initializer<q> {
    val profileInstaller = ProfileInstallerInitializer()

    override fun create(context: Context): q {
        // The task keeps the application context, not the context passed to create.
        val applicationContext = context.applicationContext
        // The install work is only scheduled here, so create returns without waiting for it to
        // finish.
        ProfileInstallScheduler.schedule(ProfileInstallTask(profileInstaller, 0, applicationContext))
        return q()
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> = DataStoreUtilInitializer.initializerDependencies
}
