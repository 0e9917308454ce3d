/*
 * Hooks one callback into the given ConfigurationObserver at construction and reduces each
 * configuration change to a comparison of primary locales.
 */
package com.oblelia.util

import android.content.res.Configuration
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Notifies its listeners whenever the primary locale of the configuration changes.
 */
class ConfigurationObserver2(
    configurationChangeHelper: ConfigurationObserver
) {
    val listeners = CopyOnWriteArrayList<() -> Unit>()

    init {
        // Seeded now and captured by the callback, so a later change that keeps the same locale
        // notifies nobody.
        var lastLocale: Locale? = configurationChangeHelper.configuration.locales.get(0)
        configurationChangeHelper.listeners.add { newConfig: Configuration ->
            val newLocale = newConfig.locales.get(0)
            if (lastLocale != newLocale) {
                lastLocale = newLocale
                for (listener in listeners) {
                    listener.invoke()
                }
            }
        }
    }
}
