/*
 * Keeps the screen width in dp from a ConfigurationObserver and notifies width listeners only when
 * a configuration change alters the width.
 */
package com.oblelia.util

import android.content.res.Configuration
import java.util.concurrent.CopyOnWriteArrayList

class ScreenWidthTracker(configurationChangeHelper: ConfigurationObserver) {
    /**
     * Copy-on-write, so a listener added during dispatch does not disturb the loop in progress.
     */
    val _listeners = CopyOnWriteArrayList<(Int) -> Unit>()

    var screenWidthDp: Int = configurationChangeHelper.configuration.screenWidthDp

    init {
        val listener: (Configuration) -> Unit = { newConfig: Configuration ->
            val newWidthDp = newConfig.screenWidthDp
            if (newWidthDp != screenWidthDp) {
                screenWidthDp = newWidthDp
                for (listener in _listeners) {
                    listener.invoke(newWidthDp)
                }
            }
        }
        configurationChangeHelper.listeners.add(listener)
    }
}
