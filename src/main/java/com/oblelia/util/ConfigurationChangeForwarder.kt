/*
 * Pushes each configuration change into a ConfigurationObserver by storing it in configuration
 * first and then calling every listener with it.
 */
package com.oblelia.util

import android.content.ComponentCallbacks
import android.content.res.Configuration

class ConfigurationChangeForwarder(val owner: ConfigurationObserver) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        owner.configuration = newConfig
        for (listener in owner.listeners) {
            listener.invoke(newConfig)
        }
    }

    override fun onLowMemory() {}
}
