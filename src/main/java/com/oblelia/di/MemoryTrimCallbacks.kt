/*
 * Clears all of the factory's caches once a trim request reaches background level or above; the
 * low-memory and configuration callbacks do nothing.
 */
package com.oblelia.di

import android.content.ComponentCallbacks2
import android.content.res.Configuration

class MemoryTrimCallbacks(private val factory: ApolloCacheFactory) : ComponentCallbacks2 {
    override fun onLowMemory() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            factory.clearCache()
        }
    }
}
